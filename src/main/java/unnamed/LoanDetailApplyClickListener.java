/*
 * Apply button listener on the loan detail screen that starts VerifyListActivityMoneyTreeMoneyTree
 * and passes the activity's productId under the "productId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lormelin.moneytree.ui.activity.LoanDetailActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;

/**
 * Apply on the loan detail: opens the product's verification list.
 */
public class LoanDetailApplyClickListener implements View.OnClickListener {
    public final LoanDetailActivityMoneyTreeMoneyTree activity;

    public LoanDetailApplyClickListener(LoanDetailActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When CommonUtil.isFastClick() is true the tap is dropped, so repeated quick taps start
        // no extra screen.
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, VerifyListActivityMoneyTreeMoneyTree.class);
        intent.putExtra("productId", activity.productId);
        activity.startActivity(intent);
    }
}
