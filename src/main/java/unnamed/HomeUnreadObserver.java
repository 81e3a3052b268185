/*
 * Reads the response text, logs it under the presenter's tag and reads its code. On "100200" Gson
 * parses the whole text, and the view's showUnreadStatus receives it; any other code passes null
 * instead. A failure while reading or parsing is only logged, and the view is not called.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles the unread-message marker of the main screen: "100200" hands the entity to the view;
 * any other code clears the marker.
 */
public class HomeUnreadObserver extends BaseResponseObserver<HttpResponseBody> {

    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public HomeUnreadObserver(HomePagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody value) {
        try {
            String result = value.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            // A missing "code" key throws here and ends in the catch, so the marker keeps its old
            // state.
            String code = new JSONObject(result).getString("code");
            if (code.equals("100200")) {
                // The full text, not only the code, is mapped onto the entity.
                UnreadMessageEntityMoneyTree entity = new Gson().fromJson(result, UnreadMessageEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).showUnreadStatus(entity);
            } else {
                HomePagePresenterMoneyTree.getView(presenter).showUnreadStatus(null);
            }
        } catch (Exception e) {
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
        }
    }
}
