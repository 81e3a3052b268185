/*
 * On a tap that is not a fast repeat, asks the activity's presenter to query the verification
 * status for the activity's product id.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.VerifyListActivityMoneyTreeMoneyTree;

public class VerifyListClickListener implements View.OnClickListener {
    public final VerifyListActivityMoneyTreeMoneyTree activity;

    public VerifyListClickListener(final VerifyListActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (CommonUtil.isFastClick())return;
        // The product id is read at click time, not when the listener is built.
        VerifyListActivityMoneyTreeMoneyTree.getPresenter(activity).queryVerifyStatus(activity, VerifyListActivityMoneyTreeMoneyTree.getProductId(activity));
    }
}
