/*
 * Handles a successful reply for the bank-info presenter: the whole reply text, not only its data
 * field, is parsed with Gson into a BVN resolve entity and passed to the view's showBvnResolve.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.BVNResolveEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class SaveBankObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public SaveBankObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        BankInfoPresenterMoneyTree.getView(presenter).showBvnResolve(new Gson().fromJson(result, BVNResolveEntityMoneyTree.class));
    }
}
