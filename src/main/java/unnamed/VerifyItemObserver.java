/*
 * Turns a successful verify-item answer into a view update. The result text is parsed by a new
 * Gson into the verify-item entity, and its data goes to the presenter's view through
 * showVerifyItem. The JSONObject argument is not read.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.VerifyItemInfoMoneyTree;
import com.lormelin.moneytree.ui.presenter.VerifyListPresenterMoneyTree;

import org.json.JSONObject;

public class VerifyItemObserver extends EnvelopeObserver {
    public final VerifyListPresenterMoneyTree presenter;

    public VerifyItemObserver(VerifyListPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        VerifyListPresenterMoneyTree.getView(presenter).showVerifyItem(new Gson().fromJson(result, VerifyItemInfoMoneyTree.class).getData());
    }
}
