/*
 * Sends the four requests behind the contact form, each through the shared schedulers and to its
 * own observer, which is given this presenter and the context. Two of them take no input: the
 * relation options and the state/city tree. The saved details are asked for by product id, and the
 * submit sends the caller's map. body builds the JSON for these last two.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ContactAddressCallback;
import unnamed.ContactOptionsObserver;
import unnamed.ContactRelationObserver;
import unnamed.ContactSubmitObserver;
import unnamed.ContactView;
import unnamed.SchedulerTransformer;

/**
 * Presenter of the contact-and-address form: relation options, then the state/city tree, then the
 * saved details, and the submit.
 */
public class ContactPresenterMoneyTree extends BasePresenterMoneyTree<ContactView> {

    public static String getTag() {
        return ContactPresenterMoneyTree.class.getSimpleName();
    }

    public static ContactView getAttachedView(ContactPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public ContactPresenterMoneyTree(ContactView view) {
        super(view);
    }

    /**
     * Map entries become JSON object members exactly as given, with no keys added.
     */
    public static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
    }

    public void loadContactOptions(Context context) {
        // One call asks for two option groups, named in a single comma-separated string with no
        // spaces.
        ApiClient.getApi().getOptions("familyContactRelation,otherContactRelation")
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new ContactOptionsObserver(this, context));
    }

    /**
     * Loads the state/city tree.
     */
    public void loadRelationTypes(Context context) {
        ApiClient.getApi().getAddress().compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ContactAddressCallback(this, context));
    }

    /**
     * Loads the saved details of the user.
     */
    public void loadContactRelations(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // Sends {"productId": id}; the answer goes to ContactRelationObserver.
        ApiClient.getApi().getProductDetail(body(params)).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ContactRelationObserver(this, context));
    }

    public void uploadContacts(Context context, HashMap<String, Object> params) {
        // The caller's map is sent whole, so the caller chooses the field names in the body.
        ApiClient.getApi().submitContactInfo(body(params)).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ContactSubmitObserver(this, context));
    }
}
