/*
 * Each public method starts one request through ApiClient, applies the shared schedulers and
 * subscribes one observer. Most observers are given this presenter and the context, and take the
 * answer from there. Requests with input send a JSON body built with Gson from a small map, except
 * the product list, whose map is passed to getProducts as it is. The product list hands parsed
 * pages to the view's showProducts, and reportProductClick ignores its answer.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.BaseResponseObserver;
import unnamed.HomeApplyObserver;
import unnamed.HomeBannerObserver;
import unnamed.HomeUpdateObserver;
import unnamed.HomeAnnouncementObserver;
import unnamed.HomePageView;
import unnamed.ListPageObserver;
import unnamed.HomeUnreadObserver;
import unnamed.HomeHelpUrlObserver;
import unnamed.HttpResponseBody;
import unnamed.SchedulerTransformer;

/**
 * Presenter of the main screen (and of the home tab): banners, products, unread marker,
 * announcement, help page, app update, the user check before applying and the apply note.
 */
public class HomePagePresenterMoneyTree extends BasePresenterMoneyTree<HomePageView> {

    /**
     * The simple class name, returned by getTag.
     */
    public static final String className = HomePagePresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    public HomePagePresenterMoneyTree(HomePageView homePageView) {
        super(homePageView);
    }

    public void loadHelpUrl(Context context) {
        // Uses the profile request; HomeHelpUrlObserver handles its answer.
        ApiObservable apiObservable = ApiClient.getApi().getProfile();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeHelpUrlObserver(this, context));
    }

    public void checkAppUpdate(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getAppVersion();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeUpdateObserver(this, context));
    }

    public void loadUnreadMessage(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getUnreadMessage();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeUnreadObserver(this, context));
    }

    public void loadAnnouncement(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getAnnouncement();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeAnnouncementObserver(this, context));
    }

    public void loadBanners(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getBanners();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeBannerObserver(this, context));
    }

    public void loadProductList(Context context, Map<String, Object> params) {
        // params goes to getProducts as a map, not as a JSON body.
        ApiObservable apiObservable = ApiClient.getApi().getProducts(params);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ListPageObserver<>(this, ProductEntityMoneyTree.class, view::showProducts, context));
    }

    public void checkUser(Context context, String productId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("productId", productId);
        // The body is {"productId": id}, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().applyProduct(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HomeApplyObserver(this, productId, context));
    }

    // Records an apply note for the tapped product; the answer is not used
    public void reportProductClick(String productSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // noteType is the fixed number 11, and content embeds productSn; for example, "P01" gives
        // "Apply(产品编号:P01)".
        requestParams.put("noteType", 11);
        requestParams.put("content", "Apply(产品编号:" + productSn + ")");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitNote(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<HttpResponseBody>() {
                    @Override
                    public void onNext(HttpResponseBody responseBody) {
                    }
                });
    }
}
