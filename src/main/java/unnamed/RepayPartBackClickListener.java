/*
 * Back on the partial-repayment screen only finishes the activity; unlike back on the repay
 * screen, it opens no other screen.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayPartActivityMoneyTreeMoneyTree;

public class RepayPartBackClickListener implements View.OnClickListener {

    public final RepayPartActivityMoneyTreeMoneyTree activity;

    public RepayPartBackClickListener(RepayPartActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
