/*
 * Click listener bound to one bank-info activity, reaching its presenter and product id through
 * static accessors on that activity.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

public class BvnClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public BvnClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    /**
     * Submits the bank card with the activity's current product id.
     */
    @Override
    public void onClick(View v) {
        // Both values are read at click time, so a product id changed after construction is used.
        BankInfoActivityMoneyTreeMoneyTree.getPresenter(activity).submitBankCard(activity, BankInfoActivityMoneyTreeMoneyTree.getProductId(activity));
    }
}
