/*
 * Click handler that leaves the USSD screen for the home flow, choosing the target screen from the
 * saved loan status.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.AppActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.UssdActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.RepaymentFragmentMoneyTree;

public class HomeNavigationClickListener implements View.OnClickListener {

    public final UssdActivityMoneyTreeMoneyTree activity;

    public HomeNavigationClickListener(UssdActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        // A loan status of "1" leads to the repayment screen; any other value leads to the main
        // app screen. The stored status must not be null, since equals is called on it.
        if (AppPreferences.getLoanStatus(activity).equals("1")) {
            // 还款
            i.setClass(activity, RepaymentFragmentMoneyTree.class);
        } else {
            i.setClass(activity, AppActivityMoneyTreeMoneyTree.class);
        }

        // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the activities above
        // it are removed instead of a second copy being stacked.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        // Closes the USSD activity so that Back does not return to it.
        activity.finish();
    }
}
