/*
 * On the repay screen, each click that LoginNavigator.isFastClick does not reject opens a new
 * ConnectDialogMoneyTree for the activity and has it load data for the activity's product id.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.myview.ConnectDialogMoneyTree;

public class RepayDetailClickListener implements View.OnClickListener
{
    public final RepayActivityMoneyTreeMoneyTree activity;

    public RepayDetailClickListener(final RepayActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        if (LoginNavigator.isFastClick())
        {
            return;
        }
        // No dialog reference is kept, so each accepted click builds a fresh one.
        ConnectDialogMoneyTree connect = new ConnectDialogMoneyTree(activity);
        connect.loadProductData(RepayActivityMoneyTreeMoneyTree.getProductId(activity));
    }
}
