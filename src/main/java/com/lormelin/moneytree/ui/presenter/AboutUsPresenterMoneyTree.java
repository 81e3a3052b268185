/*
 * Presenter for the about screen that starts three server requests: about info, the hotline and
 * the app version. Each request's observable goes through SchedulerTransformer.applySchedulers and
 * is subscribed to an observer built with this presenter, which handles the response. The methods
 * return at once without a result.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import unnamed.AboutInfoObserver;
import unnamed.AboutUsUpdateObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.HotlineObserver;
import unnamed.AboutUsView;
import unnamed.SchedulerTransformer;

public class AboutUsPresenterMoneyTree extends BasePresenterMoneyTree<AboutUsView> {
    private static final String TAG = AboutUsPresenterMoneyTree.class.getSimpleName();

    /**
     * Returns the simple class name, AboutUsPresenterMoneyTree.
     */
    public static String getTag() {
        return TAG;
    }

    public AboutUsPresenterMoneyTree(AboutUsView view) {
        super(view);
    }

//    关于我们
    public void loadAboutInfo(Context context) {
        Map<String, Object> maps = new HashMap<>();

        ApiObservable apiObservable = ApiClient.getApi().getAboutUs();
        apiObservable.compose(SchedulerTransformer.applySchedulers()).subscribe(new AboutInfoObserver(this,context));
    }

//    客服热线
    public void loadHotline(Context context) {
        Map<String, Object> maps = new HashMap<>();

        ApiObservable apiObservable = ApiClient.getApi().getHotline();
        // The context goes only to the observer; the presenter keeps no reference to it.
        apiObservable.compose(SchedulerTransformer.applySchedulers()).subscribe(new HotlineObserver(this,context));
    }

    /**
     * Asks the server for the current app version; the view compares it with the installed one.
     */
    public void checkAppUpdate(Context context) {
        // Written as one chained expression, but the steps match the loaders above: request,
        // scheduler transform, subscribe.
        ApiClient.getApi().getAppVersion().compose(SchedulerTransformer.applySchedulers())
                .subscribe(new AboutUsUpdateObserver(this, context));
    }

}
