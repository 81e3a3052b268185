package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

import org.json.JSONObject;

/**
 * Checks the user for a product (applyProduct): 100200 hands the view the parsed answer and the
 * product id, 100400 the server's message; loading shows until the reply.
 */
public class ProductApplyObserver extends BaseResponseObserver<HttpResponseBody> {
    public final AppPresenterMoneyTree presenter;
    public final String productId;
    public final Context context;

    public ProductApplyObserver(AppPresenterMoneyTree presenter, String productId, Context context) {
        this.presenter = presenter;
        this.productId = productId;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        AppPresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        AppPresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(AppPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntity = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                AppPresenterMoneyTree.getView(presenter).showCheckUser(code, userEntity, productId);
            } else if (code.equals("100400")) {
                AppPresenterMoneyTree.getView(presenter).showCheckUser(code, null, message);
            } else if (code.equals("100401")) {
                DateFormatter.handleUnauthorized(context);
            } else {
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(AppPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        AppPresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        AppPresenterMoneyTree.getView(presenter).hideLoading();
    }
}
