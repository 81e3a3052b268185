/*
 * Click listener for one row of the message list adapter, reporting that row's message id to the
 * adapter's listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.MessageListAdapterMoneyTree;
import com.lormelin.moneytree.entity.MessageEntityMoneyTree;

public class MessageClickListener implements View.OnClickListener {
    public final MessageListAdapterMoneyTree adapter;
    public final int position;

    public MessageClickListener(MessageListAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set the click does nothing; the position is fixed at construction while
        // the data list is read at click time.
        if (MessageListAdapterMoneyTree.getListener(adapter) != null) {
            MessageListAdapterMoneyTree.getListener(adapter).onMessageClick(((MessageEntityMoneyTree.DataBean) MessageListAdapterMoneyTree.getMessage(adapter).getData().get(position)).getId());
        }
    }
}
