package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.Map;

import unnamed.ApiClient;
import unnamed.MessageListObserver;
import unnamed.MessageView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the message list: loads one page of the user's messages.
 */
public class MessagePresenterMoneyTree extends BasePresenterMoneyTree<MessageView> {
    private static final String TAG = MessagePresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public MessagePresenterMoneyTree(MessageView view) {
        super(view);
    }

    /**
     * The map holds the page number "p" and the page size "s".
     */
    public void loadMessages(Context context, Map<String, Object> params) {
        // The map goes to the API unchanged, so the caller owns the paging keys, as
        // NewPresenterMoneyTree sets p and s.
        ApiClient.getApi().getMessages(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new MessageListObserver(this, context));
    }
}
