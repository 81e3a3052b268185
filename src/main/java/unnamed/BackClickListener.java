/*
 * Click handler that leaves the waiting screen for the main activity. It passes along the waiting
 * activity's back type only when that value is non-null and non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.WaitActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

public class BackClickListener implements View.OnClickListener{
    public final WaitActivityMoneyTreeMoneyTree activity;

    public BackClickListener(WaitActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivityMoneyTree.class);
        if (WaitActivityMoneyTreeMoneyTree.getBackType(activity) != null
                && !WaitActivityMoneyTreeMoneyTree.getBackType(activity).equals("")){
            intent.putExtra("backType", WaitActivityMoneyTreeMoneyTree.getBackType(activity));
        }
        // FLAG_ACTIVITY_CLEAR_TOP reuses a main activity already in the task and closes the
        // screens above it, and finish() then removes this activity too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
