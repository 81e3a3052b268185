package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles the main screen's product page: "100200" shows the products; any other code passes null
 * first, so the screen stops its refresh.
 */
public class HomeProductObserver extends BaseResponseObserver<HttpResponseBody> {

    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public HomeProductObserver(HomePagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody result) {
        try {
            String string = result.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + string);
            JSONObject object = new JSONObject(string);
            String code = object.getString("code");
            if (code.equals("100200")) {
                ProductEntityMoneyTree entity = new Gson().fromJson(string, ProductEntityMoneyTree.class);
                HomePagePresenterMoneyTree.getView(presenter).showProducts(entity);
            } else if (code.equals("100401")) {
                HomePagePresenterMoneyTree.getView(presenter).showProducts(null);
                DateFormatter.navigateToLogin(context);
            } else {
                HomePagePresenterMoneyTree.getView(presenter).showProducts(null);
                ToastUtil.show(object.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
        }
    }
}
