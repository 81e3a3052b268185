/*
 * Base for the app's fragments. onCreateView creates and registers the presenter, rescales display
 * density to a 360dp-wide screen, inflates the layout through data binding and binds ButterKnife
 * views. It then calls initViews, initData and initListeners in that order. Between onResume and
 * onPause a connectivity receiver is registered on the fragment's context.
 */
package com.lormelin.moneytree.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lormelin.moneytree.receiver.NetStatusReceiverMoneyTree;

import unnamed.FragmentNetCallback;
import unnamed.LogUtil;

/**
 * Description: fragment基类
 */

public  abstract class BaseFragmentMoneyTree<T extends BasePresenterMoneyTree, B extends ViewDataBinding> extends Fragment {
    public NetStatusReceiverMoneyTree netStatusReceiver = null;
    public T presenter;
    public B binding;
    @Nullable
    public abstract T createPresenter();
    public abstract int getLayoutId();

    public static void adaptScreenDensity(Activity activity, Application application) {
        //按 360dp 宽度适配屏幕密度
        DisplayMetrics applicationMetrics = application.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives density 3.0 and densityDpi 480; the
        // DisplayMetrics objects are changed in place, so both the application's and the
        // activity's resources use the new values.
        float targetDensity = applicationMetrics.widthPixels / 360f;
        int targetDensityDpi = (int) (160 * targetDensity);
        applicationMetrics.scaledDensity = targetDensity;
        applicationMetrics.density = targetDensity;
        applicationMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.scaledDensity = targetDensity;
        activityMetrics.density = targetDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The presenter is created before the layout is inflated, so hooks called below can use
        // it. A recreated view's new presenter replaces the old one as the lifecycle's observer.
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
        }
        presenter = createPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        // getActivity() is dereferenced here and must be non-null; density is adjusted before
        // inflation so the inflated layout uses it.
        adaptScreenDensity(getActivity(), getActivity().getApplication());
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // ButterKnife binds against the inflated root, so its view lookups happen after inflation
        // and before the hooks.
        ButterKnife.bind(this, binding.getRoot());
        initViews();
        initData();
        initListeners();
        return binding.getRoot();
    }

    public void initViews(){

    }
    public void initData() {

    }
    public void initListeners(){

    }

    @Override
    public void onResume() {
        super.onResume();
        registerNetReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without a context the receiver is neither unregistered nor cleared.
        if (netStatusReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(netStatusReceiver);
            netStatusReceiver = null;
        }
    }


    public void registerNetReceiver() {
        try {
            if (getContext() == null) {
                // Returns without registering when the fragment has no context.
                return;
            }
            if (netStatusReceiver == null) {
                netStatusReceiver = new NetStatusReceiverMoneyTree();
            }
            // The receiver object is reused, but a fresh FragmentNetCallback is attached each
            // time.
            netStatusReceiver.setCallback(new FragmentNetCallback(this));
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(netStatusReceiver, filter);
        } catch (Exception e) {
            // Errors are logged under fr_initReceiver and not rethrown.
            LogUtil.log("fr_initReceiver", e.toString());
        }
    }
}
