/*
 * Closes the message detail screen when its back button is tapped, by finishing the activity given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.MessageDetailActivityMoneyTreeMoneyTree;

/**
 * Back button of the message detail: closes the screen.
 */
public class MessageDetailBackClickListener implements View.OnClickListener {
    public final MessageDetailActivityMoneyTreeMoneyTree activity;

    public MessageDetailBackClickListener(MessageDetailActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish removes the detail activity, returning to the screen below it.
        activity.finish();
    }
}
