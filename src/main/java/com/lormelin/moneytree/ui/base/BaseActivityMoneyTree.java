/*
 * Base for the app's activities. Its final onCreate drops a duplicate launch from the home-screen
 * icon, sets up RequestManager, creates the presenter and registers it on the lifecycle, and sets
 * the layout as a data-binding content view. It then calls the setupBinding, initData and
 * initListeners hooks in that order. While resumed, the activity is kept in the shared static
 * currentActivity and listens for connectivity broadcasts through a receiver that onPause
 * unregisters. Back presses on MainActivityMoneyTree need a second press within two seconds.
 */
package com.lormelin.moneytree.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.receiver.NetStatusReceiverMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.NoNetWorkDialogMoneyTree;

import unnamed.LogUtil;
import unnamed.NetStatusListener;
import unnamed.RequestManager;

/**
 * Describe:所有Activity的基类
 */
public abstract class BaseActivityMoneyTree<T extends BasePresenterMoneyTree, B extends ViewDataBinding> extends
        AppCompatActivity {

    /**
     * Static, so the two-second back-press window is shared by all instances.
     */
    public static long lastBackPressTime;
    /**
     * Set in onCreate and onResume and cleared in onPause; it holds one activity at a time.
     */
    public static Activity currentActivity;
    public T presenter;

    public B binding;

    public NetStatusReceiverMoneyTree netStatusReceiver = null;
    public boolean initialized = true;



    public NoNetWorkDialogMoneyTree noNetWorkDialog;

    public static NoNetWorkDialogMoneyTree getNoNetWorkDialog(BaseActivityMoneyTree activity) {
        return activity.noNetWorkDialog;
    }

    public static void setNoNetWorkDialog(BaseActivityMoneyTree activity, NoNetWorkDialogMoneyTree dialog) {
        activity.noNetWorkDialog = dialog;
    }

    @Nullable
    public abstract T createPresenter();
    public abstract int getLayoutId();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 检查是否已启动为根Activity，防止从桌面图标重复启动应用
        if (!isTaskRoot()) {
            final Intent mainIntent = getIntent();
            final String action = mainIntent.getAction();
            // 如果是从桌面图标进入的非根Activity，则直接退出
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    action.equals(Intent.ACTION_MAIN)) {
                // Finishing and returning here skips presenter creation, binding and every hook
                // for this instance.
                finish();
                return;
            }
        }
        RequestManager manager = RequestManager.of(this);
        manager.setup();
        manager.setEnabled(true);
        manager.apply();
        // 通过 Lifecycle 监听 Activity 生命周期变化，将 presenter 添加为观察者
        presenter = createPresenter();
        // When createPresenter returns null, no observer is added and presenter stays null for
        // subclasses.
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        // The hooks run after this, so subclasses can use binding in them.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        currentActivity = this;
        setupBinding();
        initData();
        initListeners();
    }

    public void setupBinding() {

    }

    public void initData() {

    }

    public void initListeners() {

    }

    /**
     * statusColor is a color resource id passed to getColor, and nothing happens below API 21;
     * setSystemUiVisibility replaces every other system UI flag with the light status bar flag
     * alone.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        // Each resume registers the receiver again after onPause unregistered it, so registrations
        // stay paired.
        registerNetReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        currentActivity = null;
        if (netStatusReceiver != null) {
            unregisterReceiver(netStatusReceiver);
            netStatusReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (currentActivity instanceof MainActivityMoneyTree) {
            // For example, with lastBackPressTime 10000 ms, a press at 13000 ms gives 3000 > 2000,
            // so the time is stored and the press is ignored; a press at 14500 ms gives 1500 and
            // goes back.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                return;
            }
        }
        super.onBackPressed();
    }

    public void registerNetReceiver() {
        try {
            if (netStatusReceiver == null) {
                netStatusReceiver = new NetStatusReceiverMoneyTree();
            }
            // The receiver object is reused, but a new NetStatusListener is attached on every
            // registration.
            netStatusReceiver.setCallback(new NetStatusListener(this));
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netStatusReceiver, filter);
        } catch (Exception e) {
            // Failures are logged under ac_initReceiver and not rethrown.
            LogUtil.log("ac_initReceiver", e.toString());
        }
    }

    public void hideKeyboard(EditText et_edit) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that et_edit belongs to.
        imm.hideSoftInputFromWindow(et_edit.getWindowToken(), 0);
    }
}
