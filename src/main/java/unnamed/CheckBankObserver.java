/*
 * Handles the bank-info check reply. On success EnvelopeObserver passes the body text, which is
 * parsed as user info, and its data goes to the bank screen's view.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class CheckBankObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public CheckBankObserver(BankInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        // Parses the whole reply text again rather than reading the passed JSONObject.
        BankInfoPresenterMoneyTree.getView(presenter).showUserInfo(new Gson().fromJson(result, UserInfoEntityMoneyTree.class).getData());
    }
}
