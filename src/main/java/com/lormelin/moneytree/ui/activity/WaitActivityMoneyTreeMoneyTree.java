/*
 * Shows a wait screen whose layout is attached through data binding. It reads the backType extra
 * and, five seconds later, runs a WaitDelayTask on the UI thread. Presenter success and failure
 * callbacks are handed to LoadingHelper.
 */
package com.lormelin.moneytree.ui.activity;

import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityWaitMoneytreeBinding;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.WaitPresenterMoneyTree;

import unnamed.WaitCallback;
import unnamed.LoadingHelper;
import unnamed.WaitDelayTask;
import unnamed.BackClickListener;

public class WaitActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<WaitPresenterMoneyTree, ViewDataBinding> implements WaitCallback {

    public ActivityWaitMoneytreeBinding binding;
    public String backType;

    @Nullable
    @Override
    public WaitPresenterMoneyTree createPresenter() {
        return new WaitPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_moneytree;
    }

    @Override
    public void setupBinding() {
        // The binding field is filled before the base setup runs and before btnBack is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wait_moneytree);
        super.setupBinding();

        backType = getIntent().getStringExtra("backType");

        // 1000 * 5 gives 5000 ms. The no-argument Handler posts to the looper of the calling
        // thread, which here is the UI thread.
        new Handler().postDelayed(new WaitDelayTask(this), 1000 * 5);

        binding.btnBack.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Static read of backType. It stays null when the starting intent carried no such extra.
     */
    public static String getBackType(WaitActivityMoneyTreeMoneyTree activity) {
        return activity.backType;
    }

    @Override
    public void onSuccess() {
        LoadingHelper.handleSuccess(this);
    }

    @Override
    public void onFailure() {
        LoadingHelper.handleFailure(this);
    }

}
