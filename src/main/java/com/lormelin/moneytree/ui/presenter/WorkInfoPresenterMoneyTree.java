/*
 * Backs the work-info form with three requests. fetchWorkInfoFields loads the choice lists.
 * submitWorkInfo loads the saved details for a product through getProductDetail. saveWorkInfo
 * sends the caller's map through submitWorkInfo. The bodies are built by
 * ContactPresenterMoneyTree.body, and each observer is given this presenter and the context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.WorkInfoView;
import unnamed.SchedulerTransformer;
import unnamed.WorkInfoElementsObserver;
import unnamed.WorkInfoObserver;
import unnamed.WorkInfoSaveObserver;

/**
 * Presenter of the work-info form: its options, the saved details and the save.
 */
public class WorkInfoPresenterMoneyTree extends BasePresenterMoneyTree<WorkInfoView> {

    public static String getTag() {
        return WorkInfoPresenterMoneyTree.class.getSimpleName();
    }

    /**
     * Static accessor that gives the presenter's view field to code that holds only the presenter.
     */
    public static WorkInfoView getAttachedView(WorkInfoPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public WorkInfoPresenterMoneyTree(WorkInfoView view) {
        super(view);
    }

    public void fetchWorkInfoFields(Context context) {
        // One comma-joined string names all three option groups, so a single request returns the
        // lists for employment status, employment period and payday.
        ApiClient.getApi().getOptions("employmentStatus,employmentPeriod,payday")
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new WorkInfoElementsObserver(this, context));
    }

    /**
     * Loads the saved details (the name is the code's own: this fetches, saveWorkInfo saves).
     */
    public void submitWorkInfo(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // Only the product id is sent; the details come back through WorkInfoObserver.
        ApiClient.getApi().getProductDetail(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new WorkInfoObserver(this, context));
    }

    public void saveWorkInfo(Context context, HashMap<String, Object> params) {
        // The caller's map is sent as it is, so the form must put every field in it before
        // calling.
        ApiClient.getApi().submitWorkInfo(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new WorkInfoSaveObserver(this, context));
    }
}
