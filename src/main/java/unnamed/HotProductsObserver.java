package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HotPresenterMoneyTree;

import org.json.JSONObject;

/**
 * A page of the product lists; the view gets null when the page is refused, so its spinners stop.
 */
public class HotProductsObserver extends BaseResponseObserver<HttpResponseBody> {
    public final HotPresenterMoneyTree presenter;
    public final Context context;

    public HotProductsObserver(HotPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.log(HotPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                HotPresenterMoneyTree.getView(presenter).onProductsLoaded(new Gson().fromJson(result, ProductEntityMoneyTree.class));
            } else {
                HotPresenterMoneyTree.getView(presenter).onProductsLoaded(null);
                if (code.equals("100401")) {
                    DateFormatter.navigateToLogin(context);
                } else {
                    ToastUtil.show(jsonObject.getString("message"));
                }
            }
        } catch (Exception e) {
            LogUtil.log(HotPresenterMoneyTree.getTag(), e.toString());
        }
    }
}
