/*
 * Click listener on the repay screen that starts the loan detail activity. It passes the repay
 * activity's product id and an empty dataJson extra. The repay activity is not finished, so it
 * stays below the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;

public class RepayRetryClickListener implements View.OnClickListener {
    public final RepayActivityMoneyTreeMoneyTree activity;

    public RepayRetryClickListener(RepayActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoanDetailActivityMoneyTreeMoneyTree.class);
        intent.putExtra("productId", RepayActivityMoneyTreeMoneyTree.getProductId(activity));
        intent.putExtra("dataJson", "");
        activity.startActivity(intent);
    }
}
