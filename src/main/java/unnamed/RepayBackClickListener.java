package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

/**
 * Leaves the repay screen the way it was opened: the loan lists send backStyle "backPrevious"
 * and get their screen back; otherwise ("main") the main screen is brought to the top.
 */
public class RepayBackClickListener implements View.OnClickListener {

    public final RepayActivityMoneyTreeMoneyTree activity;

    public RepayBackClickListener(RepayActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // navigateBack runs first in every case, whatever the backStyle is.
        AppPreferences.navigateBack(activity, false);
        if ("main".equals(activity.backStyle)) {
            Intent intent = new Intent(activity, MainActivityMoneyTree.class);
            // CLEAR_TOP closes the screens above a main screen already in the task instead of
            // stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        // The screen finishes in both cases; for backPrevious this alone shows the list underneath
        // again.
        activity.finish();
    }
}
