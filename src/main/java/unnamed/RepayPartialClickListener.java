/*
 * Opens the partial-repayment screen from the repayment screen. It passes the activity's loanSn
 * and productId values as extras with those same names.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayPartActivityMoneyTreeMoneyTree;

public class RepayPartialClickListener implements View.OnClickListener {
   public final RepayActivityMoneyTreeMoneyTree activity;

   public RepayPartialClickListener(RepayActivityMoneyTreeMoneyTree activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(activity, RepayPartActivityMoneyTreeMoneyTree.class);
      intent.putExtra("loanSn", RepayActivityMoneyTreeMoneyTree.getLoanSn(activity));
      intent.putExtra("productId", RepayActivityMoneyTreeMoneyTree.getProductId(activity));
      // The repayment activity is not finished here, so it stays on the back stack beneath the new
      // screen.
      activity.startActivity(intent);
   }
}
