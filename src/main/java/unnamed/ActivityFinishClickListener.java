/*
 * Click handler that closes the given bank transfer activity when its view is tapped.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.BankTransferActivityMoneyTreeMoneyTree;

public class ActivityFinishClickListener implements View.OnClickListener {

    public final BankTransferActivityMoneyTreeMoneyTree activity;

    public ActivityFinishClickListener(BankTransferActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calls finish on the held activity and ignores which view was clicked.
        activity.finish();
    }

}
