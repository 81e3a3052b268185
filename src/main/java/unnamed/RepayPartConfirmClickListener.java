package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayPartActivityMoneyTreeMoneyTree;

/**
 * Checks the chosen part amount with the server; the answer goes to handleCheckRepay.
 */
public class RepayPartConfirmClickListener implements View.OnClickListener {

    public final RepayPartActivityMoneyTreeMoneyTree activity;

    public RepayPartConfirmClickListener(RepayPartActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The amount is read when the button is tapped, so the value sent is the one chosen at
        // that moment. It goes out as its String.valueOf text.
        activity.presenter.submitRepayment(activity, activity.loanSn, String.valueOf(RepayPartActivityMoneyTreeMoneyTree.getRepayAmount(activity)));
    }
}
