/*
 * Lists a product's verification steps and sends the user on. The product id comes from the
 * launching intent and drives two presenter calls: the product info once at start, and the
 * verification states on every resume. The answers come back through the ItemDataView callbacks.
 * showProductInfo keeps the product name and wires the help button. showVerifyItem redraws the
 * progress and the list, or, when all steps are done, opens the loan choice and closes this
 * screen. Tapping a row opens the form at the same index in STEPS.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.VerifyListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.ActivityVerifyLayMoneytreeBindingImpl;
import com.lormelin.moneytree.entity.ProductInfoInfoMoneyTree;
import com.lormelin.moneytree.entity.VerifyItemInfoMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.WorkInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.VerifyListPresenterMoneyTree;

import java.util.List;

import unnamed.BackArrowClickListener;
import unnamed.ItemDataView;
import unnamed.LoadingHelper;
import unnamed.ProductDialogClickListener;
import unnamed.VerifyListClickListener;

/**
 * The verification steps of a product (extra productId): personal, contact, work and bank, in
 * that order. A row opens its form; once every step is done the borrower goes on to choose the
 * loan.
 */
public class VerifyListActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<VerifyListPresenterMoneyTree, ViewDataBinding>
        implements ItemDataView, VerifyListAdapterMoneyTree.ItemClickListener {
    /**
     * The order here must match the row positions in the adapter list, because onItemClick opens
     * STEPS[position]; reordering this array changes which form each row opens.
     */
    public static final Class<?>[] STEPS = {PersonalInfoActivityMoneyTreeMoneyTree.class, ContactActivityMoneyTreeMoneyTree.class,
            WorkInfoActivityMoneyTreeMoneyTree.class, BankInfoActivityMoneyTreeMoneyTree.class};
    public ActivityVerifyLayMoneytreeBindingImpl verifyBinding;
    public String productId;
    public String productName;

    public static VerifyListPresenterMoneyTree getPresenter(VerifyListActivityMoneyTreeMoneyTree activity) {
        return activity.presenter;
    }

    public static String getProductId(VerifyListActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    @Nullable
    @Override
    public VerifyListPresenterMoneyTree createPresenter() {
        return new VerifyListPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_lay_moneytree;
    }

    @Override
    public void setupBinding() {
        // The base class's binding is cast to the concrete binding of
        // activity_verify_lay_moneytree, so any other layout from getLayoutId would throw
        // ClassCastException here.
        verifyBinding = (ActivityVerifyLayMoneytreeBindingImpl) binding;
    }

    @Override
    public void initData() {
        productId = getIntent().getStringExtra("productId");
        presenter.loadProductInfo(this, productId);
    }

    @Override
    public void initListeners() {
        verifyBinding.backView.setOnClickListener(new BackArrowClickListener(this));
        verifyBinding.nextButton.setOnClickListener(new VerifyListClickListener(this));
    }

    /**
     * The states are read again each time the screen shows, so a saved form counts at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.queryVerifyStatus(this, productId);
    }

    @Override
    public void showVerifyItem(VerifyItemInfoMoneyTree.DataBean verifyItem) {
        List<VerifyItemInfoMoneyTree.DataBean.AuthInfoBean> steps = verifyItem.authInfo;
        int done = 0;
        for (VerifyItemInfoMoneyTree.DataBean.AuthInfoBean step : steps) {
            // A step counts as done at state 3 or above; for example, states 3, 4, 2, 1 give done
            // = 2 and progress 2 * 100 / 4 = 50.
            done += step.getAuthState() >= 3 ? 1 : 0;
        }
        verifyBinding.progressView.setProgress(done * 100f / steps.size());
        // When every step is done, the list is never shown; an empty authInfo list also takes this
        // branch, since 0 equals 0.
        if (done == steps.size()) {
            hideProgress();
            Intent intent = new Intent(this, ChooseLoanActivityMoneyTreeMoneyTree.class);
            intent.putExtra("productId", productId);
            // productName is set only by showProductInfo, so it is null here if the states arrived
            // before the product info.
            intent.putExtra("productNameMoneytree", productName);
            startActivity(intent);
            finish();
            return;
        }
        // A new adapter and layout manager are set on each call, so every resume rebuilds the list
        // from the latest states.
        VerifyListAdapterMoneyTree adapter = new VerifyListAdapterMoneyTree(this, steps);
        adapter.setItemClickListener(this);
        verifyBinding.verifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        verifyBinding.verifyRecycler.setAdapter(adapter);
    }

    @Override
    public void showProductInfo(ProductInfoInfoMoneyTree.DataBean info) {
        productName = info.productName;
        verifyBinding.helpView.setOnClickListener(new ProductDialogClickListener(this, info));
    }

    @Override
    public void hideProgress() {
        verifyBinding.progressView.setVisibility(android.view.View.GONE);
    }

    /**
     * A locked step (state 1) waits for the ones before it.
     */
    @Override
    public void onItemClick(int position, int authState) {
        // Positions past the four STEPS entries are ignored, so any extra rows in a longer state
        // list open nothing.
        if (authState == 1 || position >= STEPS.length) {
            return;
        }
        Intent intent = new Intent(this, STEPS[position]);
        intent.putExtra("productId", productId);
        intent.putExtra("verifyStatus", authState);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
