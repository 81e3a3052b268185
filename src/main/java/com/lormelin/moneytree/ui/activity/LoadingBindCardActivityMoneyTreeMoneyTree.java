/*
 * Shows a loading screen while a bank card is bound, polling the bind state until binding is no
 * longer in progress. initData reads the saved token and the productId and backType extras, then
 * asks the presenter to start binding. Results arrive in onBindCardState, which either schedules
 * pollRunnable on the handler after the reported interval or clears the saved bind-card info and
 * leaves the screen. Polling pauses in onStop and resumes at once in onRestart.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityLoadingBindCardMoneytreeBinding;
import com.lormelin.moneytree.entity.BindCardStateEntityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoadingBindCardPresenterMoneyTree;

import unnamed.AppPreferences;
import unnamed.BindCardLoadTask;
import unnamed.LoadingBindCardView;
import unnamed.LoadingHelper;

public class LoadingBindCardActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<LoadingBindCardPresenterMoneyTree, ViewDataBinding> implements LoadingBindCardView {

    public ActivityLoadingBindCardMoneytreeBinding loadingBinding;
    public String userToken;
    public String productId;
    public String backType = "";

    public Handler handler;
    /**
     * Built at field initialization with this activity and posted on handler, which setupBinding
     * creates.
     */
    public Runnable pollRunnable = new BindCardLoadTask(this);

    public static LoadingBindCardPresenterMoneyTree getPresenter(LoadingBindCardActivityMoneyTreeMoneyTree activity) {
        return activity.presenter;
    }

    public static String getProductId(LoadingBindCardActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static String getUserToken(LoadingBindCardActivityMoneyTreeMoneyTree activity) {
        return activity.userToken;
    }

    @Override
    @Nullable
    public LoadingBindCardPresenterMoneyTree createPresenter() {
        return new LoadingBindCardPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar color as a side effect before returning the layout id.
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_loading_bind_card_moneytree;
    }

    @Override
    public void setupBinding() {
        loadingBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading_bind_card_moneytree);
        super.setupBinding();
        handler = new Handler();
    }

    @Override
    public void initData() {
        super.initData();
        userToken = AppPreferences.getToken(this);
        productId = getIntent().getStringExtra("productId");
        backType = getIntent().getStringExtra("backType");
        // A missing backType extra becomes "", so the equals check in onBindCardState always runs
        // on a non-null value.
        if (backType == null) {
            backType = "";
        }
        presenter.bindCard(this, productId, userToken);
    }

    // state 0: still binding, poll again after the given interval in seconds
    @Override
    public void onBindCardState(BindCardStateEntityMoneyTree entity) {
        if (entity.getData().getState() == 0) {
            String interval = entity.getData().getInterval();
            // The interval is in seconds: "3" posts the next poll 3000 ms later.
            handler.postDelayed(pollRunnable, Integer.parseInt(interval) * 1000);
        } else {
            AppPreferences.saveBindCardInfo(this, "");
            // Coming from the repayment page the screen just closes; otherwise bank info opens for
            // the same product, with CLEAR_TOP dropping the activities above an existing instance.
            if (!backType.equals("RepaymentPage")) {
                Intent intent = new Intent(this, BankInfoActivityMoneyTreeMoneyTree.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("productId", productId);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the pending poll so it does not run while the screen is hidden.
        handler.removeCallbacks(pollRunnable);
    }

    // Polls again on return, since onStop removed the pending poll.
    @Override
    public void onRestart() {
        super.onRestart();
        // Removing first keeps two polls from being queued at once; post then runs one
        // immediately.
        handler.removeCallbacks(pollRunnable);
        handler.post(pollRunnable);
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
