/*
 * Parses a successful answer into bank info and gives its data to showBankList on the presenter's
 * view.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.BankInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class ProductBankObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public ProductBankObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        // The raw result string is parsed rather than jsonObject; Gson failures are not caught
        // here and leave onSuccess.
        BankInfoPresenterMoneyTree.getView(presenter).showBankList(new Gson().fromJson(result, BankInfoEntityMoneyTree.class).getData());
    }
}
