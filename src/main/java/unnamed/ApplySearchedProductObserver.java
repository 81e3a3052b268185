package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SearchPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Checks the user for a product (applyProduct): 100200 hands the view the parsed answer and the
 * product id, 100400 the server's message; loading shows until the reply.
 */
public class ApplySearchedProductObserver extends BaseResponseObserver<HttpResponseBody> {
    public final SearchPagePresenterMoneyTree presenter;
    public final String productId;
    public final Context context;

    public ApplySearchedProductObserver(SearchPagePresenterMoneyTree presenter, String productId, Context context) {
        this.presenter = presenter;
        this.productId = productId;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        SearchPagePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        SearchPagePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(SearchPagePresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntity = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                SearchPagePresenterMoneyTree.getView(presenter).handleCheckUserResult(code, userEntity, productId);
            } else if (code.equals("100400")) {
                SearchPagePresenterMoneyTree.getView(presenter).handleCheckUserResult(code, null, message);
            } else if (code.equals("100401")) {
                DateFormatter.handleUnauthorized(context);
            } else {
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(SearchPagePresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        SearchPagePresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        SearchPagePresenterMoneyTree.getView(presenter).hideLoading();
    }
}
