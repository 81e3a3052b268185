/*
 * When the try-other-loans button on the repay screen is clicked, returns to the main activity on
 * its first page and closes the repay screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

public class RepayReloanClickListener implements View.OnClickListener {
    public final RepayActivityMoneyTreeMoneyTree activity;

    public RepayReloanClickListener(RepayActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, MainActivityMoneyTree.class);
		// CLEAR_TOP brings back an existing main activity and closes the activities above it,
		// instead of stacking a new copy.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("backType", "btnTryOtherLoansMoneytree");
		i.putExtra("openPage", 0);
		activity.startActivity(i);
		// Finishing after the start removes the repay screen even when CLEAR_TOP did not cover it.
		activity.finish();
	}
}
