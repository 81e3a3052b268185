/*
 * Parses a successful answer into a DND entity and passes the whole entity to the bank-info view's
 * showDnd.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankInfoPresenterMoneyTree;

import org.json.JSONObject;

public class PhoneObserver extends EnvelopeObserver {
    public final BankInfoPresenterMoneyTree presenter;

    public PhoneObserver(BankInfoPresenterMoneyTree presenter) {
        // The presenter's view serves as the Context, so it must be a Context or this cast throws.
        super((Context) presenter.view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        BankInfoPresenterMoneyTree.getView(presenter).showDnd(new Gson().fromJson(result, DNDEntityMoneyTree.class));
    }
}
