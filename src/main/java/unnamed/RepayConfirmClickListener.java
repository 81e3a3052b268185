/*
 * On click, asks the repay screen's presenter to submit a repayment for the screen's loan number,
 * passing the remaining amount as a string made by String.valueOf.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;

public class RepayConfirmClickListener implements View.OnClickListener {

    public final RepayActivityMoneyTreeMoneyTree activity;

    public RepayConfirmClickListener(RepayActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RepayActivityMoneyTreeMoneyTree.getPresenter(activity).submitRepayment(activity, RepayActivityMoneyTreeMoneyTree.getLoanSn(activity), String.valueOf(RepayActivityMoneyTreeMoneyTree.getRemainAmount(activity)));

    }
}
