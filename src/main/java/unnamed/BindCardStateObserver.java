/*
 * On success, parses the whole reply text with Gson into a BindCardStateEntityMoneyTree and passes
 * it to the loading screen's view through onBindCardState. Other outcomes keep EnvelopeObserver's
 * handling.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.BindCardStateEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoadingBindCardPresenterMoneyTree;

import org.json.JSONObject;

public class BindCardStateObserver extends EnvelopeObserver {
    public final LoadingBindCardPresenterMoneyTree presenter;

    public BindCardStateObserver(LoadingBindCardPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        LoadingBindCardPresenterMoneyTree.getView(presenter).onBindCardState(new Gson().fromJson(result, BindCardStateEntityMoneyTree.class));
    }
}
