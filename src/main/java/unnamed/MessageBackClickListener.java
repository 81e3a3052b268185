/*
 * Closes the message list screen when its back button is tapped, by finishing the activity given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.MessageActivityMoneyTreeMoneyTree;

/**
 * Back button of the message list: closes the screen.
 */
public class MessageBackClickListener implements View.OnClickListener {
    public final MessageActivityMoneyTreeMoneyTree activity;

    public MessageBackClickListener(MessageActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish removes this activity, and the screen below it comes back.
        activity.finish();
    }
}
