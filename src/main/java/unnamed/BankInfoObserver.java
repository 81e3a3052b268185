/*
 * On success, parses the whole reply text with Gson into a BVNMatchEntityMoneyTree for the bank
 * screen's showBvnMatch. On a refusal, it passes the message field to showSuccess.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.BVNMatchEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class BankInfoObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public BankInfoObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        BankInfoPresenterMoneyTree.getView(presenter).showBvnMatch(new Gson().fromJson(result, BVNMatchEntityMoneyTree.class));
    }

    /**
     * A refused BVN or account goes to the failure dialog.
     */
    @Override
    public void onRefused(JSONObject jsonObject) throws Exception {
        // getString throws when message is missing, and the throws clause hands that exception to
        // the caller.
        BankInfoPresenterMoneyTree.getView(presenter).showSuccess(jsonObject.getString("message"));
    }
}
