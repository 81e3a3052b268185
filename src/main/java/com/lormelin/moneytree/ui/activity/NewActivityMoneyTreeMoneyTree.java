/*
 * Shows a paged list of new products: setupBinding wires the list, adapter and load-more listener,
 * initData asks the presenter for page 1, and showProductInfo fills or extends the adapter while
 * recording the page count. Each load-more raises page until it reaches maxPage, then marks no
 * more data. A tap sends a user without a token to login, opens the web download screen for type-1
 * products, or, when applyState is "1", checks the user and reports the click, after which
 * onCheckUserResult opens the verification list or shows a tip.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.NewProductListAdapterMoneyTree;
import com.lormelin.moneytree.databinding.NewLayoutMoneytreeBindingImpl;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.TipsDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.NewPresenterMoneyTree;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.NewView;

/**
 * New products, ten a page; a tap applies for the product as on the other product lists.
 */
public class NewActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<NewPresenterMoneyTree, NewLayoutMoneytreeBindingImpl>
        implements NewView, NewProductListAdapterMoneyTree.ItemClickListener, OnLoadMoreListener {

    public NewProductListAdapterMoneyTree adapter;
    /**
     * The page last requested; it starts at 1 and only grows, so the adapter is replaced only for
     * the first page's answer.
     */
    public int page = 1;
    /**
     * Zero until the first answer arrives; a pull before that finds 1 < 0 false and sets
     * no-more-data.
     */
    public int maxPage = 0;

    @Override
    public NewPresenterMoneyTree createPresenter() {
        return new NewPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_layout_moneytree;
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        binding.productRecyclerMoneytree.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewProductListAdapterMoneyTree(this, this);
        binding.productRecyclerMoneytree.setAdapter(adapter);
        binding.refreshLayoutMoneytree.setOnLoadMoreListener(this);
        binding.backBtnMoneytree.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadNewProducts(this, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With maxPages 3, pulls request pages 2 and 3, and the next pull at page 3 sets
        // no-more-data instead of requesting.
        if (page < maxPage) {
            page = page + 1;
            presenter.loadNewProducts(this, page);
        } else {
            binding.refreshLayoutMoneytree.setNoMoreData(true);
        }
    }

    @Override
    public void showProductInfo(ProductEntityMoneyTree productEntity) {
        // Ends the load-more spinner before the null check so even a null answer stops it.
        binding.refreshLayoutMoneytree.finishLoadMore();
        if (productEntity == null) {
            return;
        }
        maxPage = productEntity.pc.maxPages;
        // Page 1 replaces the list and later pages append, which works because onLoadMore raises
        // page before sending the request.
        if (page == 1) {
            adapter.setEntity(productEntity);
        } else {
            adapter.appendData(productEntity);
        }
    }

    @Override
    public void onItemClick(ProductEntityMoneyTree.DataBean product) {
        // Returns early when CommonUtil reports a fast click, so the navigation and requests below
        // are not repeated.
        if (CommonUtil.isFastClick()) {
            return;
        }
        // An empty token sends the user to login; a product of another type whose applyState is
        // not "1" gets no action at all.
        if (AppPreferences.getToken(this).equals("")) {
            startActivity(new Intent(this, LoginActivityMoneyTreeMoneyTree.class));
        } else if (product.getProductType() == 1) {
            Intent intentWeb = new Intent(this, WebDonwLoadActivityMoneyTree.class);
            intentWeb.putExtra("url", product.getApplyH5Url());
            intentWeb.putExtra("titleMoneytree", "DonwLoad AppMoneyTree");
            intentWeb.putExtra("productId", product.getId());
            startActivity(intentWeb);
        } else if (product.getApplyState().equals("1")) {
            presenter.checkUser(this, product.getId());
            presenter.reportProductClick(product.getProductSn());
        }
    }

    @Override
    public void onCheckUserResult(String code, CheckUserEntityMoneyTree userEntity, String proIdOrMessage) {
        // userEntity is read only when code is "100200"; then the tip shows its message, otherwise
        // proIdOrMessage is the message, and on success it is the product id passed on.
        if (code.equals("100200") && userEntity.isData()) {
            Intent intent = new Intent(this, VerifyListActivityMoneyTreeMoneyTree.class);
            intent.putExtra("productId", proIdOrMessage);
            startActivity(intent);
        } else {
            new TipsDialogMoneyTree(this).show(code.equals("100200") ? userEntity.getMessage() : proIdOrMessage);
        }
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
