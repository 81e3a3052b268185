/*
 * Parses a successful answer into user info and hands its data to the personal-info view's
 * onUserInfoLoaded.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PersonalInfoPresenterMoneyTree;

import org.json.JSONObject;

public class ProductDetailObserver extends EnvelopeObserver {
    public final PersonalInfoPresenterMoneyTree presenter;

    public ProductDetailObserver(PersonalInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) throws Exception {
        // Gson reads the raw result; a parse failure propagates through the throws clause instead
        // of reaching the view.
        PersonalInfoPresenterMoneyTree.getView(presenter).onUserInfoLoaded(new Gson().fromJson(result, UserInfoEntityMoneyTree.class).getData());
    }
}
