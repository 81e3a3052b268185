/*
 * Logs a search reply and branches on its "code": 100200 parses the whole reply into a product
 * entity for the search view, 100401 sends the user to login, and other codes toast the reply's
 * message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SearchPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of search results; only a 100200 reply reaches the view.
 */
public class SearchProductsObserver extends BaseResponseObserver<HttpResponseBody> {
    public final SearchPagePresenterMoneyTree presenter;
    public final Context context;

    public SearchProductsObserver(SearchPagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(SearchPagePresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                SearchPagePresenterMoneyTree.getView(presenter).showProducts(new Gson().fromJson(result, ProductEntityMoneyTree.class));
            } else if (code.equals("100401")) {
                // Here an unauthorized code calls navigateToLogin; the profile reply calls
                // handleUnauthorized instead.
                CommonUtil.navigateToLogin(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // Parse failures, or a missing code or message, are only logged, and the view receives
            // no call.
            LogUtil.log(SearchPagePresenterMoneyTree.getClassName(), e.toString());
        }
    }
}
