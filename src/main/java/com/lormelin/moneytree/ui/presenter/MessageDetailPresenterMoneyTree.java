/*
 * Loads one message by its id: the id is wrapped in a JSON body, posted through getMessageDetail,
 * and the reply goes to a MessageDetailObserver given this presenter and the context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.MessageDetailObserver;
import unnamed.MessageDetailView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for one message; the server marks the message read when it is fetched.
 */
public class MessageDetailPresenterMoneyTree extends BasePresenterMoneyTree<MessageDetailView> {
    /**
     * Simple class name, reached only through getTag.
     */
    private static final String TAG = MessageDetailPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public MessageDetailPresenterMoneyTree(MessageDetailView view) {
        super(view);
    }

    public void loadMessageDetail(Context context, String messageId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("messageId", messageId);
        // messageId is sent as the caller's string, so "42" is serialised as {"messageId":"42"}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().getMessageDetail(requestBody).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new MessageDetailObserver(this, context));
    }
}
