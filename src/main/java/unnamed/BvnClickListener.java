package unnamed;

import android.view.View;

import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

public class BvnClickListener implements View.OnClickListener {
    public final BankInfoActivityMoneyTreeMoneyTree activity;

    public BvnClickListener(BankInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    /**
     * Submits the bank card with the activity's current product id; the cast requires the
     * presenter to be a BankInfoPresenterMoneyTree.
     */
    @Override
    public void onClick(View v) {
        ((BankInfoPresenterMoneyTree) BankInfoActivityMoneyTreeMoneyTree.getBasePresenter(activity)).submitBankCard(activity, BankInfoActivityMoneyTreeMoneyTree.getProductId(activity));
    }
}
