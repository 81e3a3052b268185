/*
 * Parses a successful answer as repayment-bank info and hands its data to the bank-info view's
 * showRepaymentBank.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class ProductInfoObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public ProductInfoObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        // ProductBankObserver reports to the same presenter's view, but this observer reads a
        // repayment-bank entity instead of bank info.
        BankInfoPresenterMoneyTree.getView(presenter).showRepaymentBank(new Gson().fromJson(result, RepaymentBankInfoEntityMoneyTree.class).getData());
    }
}
