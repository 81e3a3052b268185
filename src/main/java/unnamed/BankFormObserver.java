/*
 * On success, passes the reply's data field as text to the bank screen's showLoginError; optString
 * yields an empty string when data is absent.
 */
package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class BankFormObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public BankFormObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        BankInfoPresenterMoneyTree.getView(presenter).showLoginError(jsonObject.optString("data"));
    }
}
