package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PendingPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Checks the user for a product (applyProduct): 100200 hands the view the parsed answer and the
 * product id, 100400 the server's message; loading shows until the reply.
 */
public class PendingApplyObserver extends BaseResponseObserver<HttpResponseBody> {
    public final PendingPagePresenterMoneyTree presenter;
    public final String productId;
    public final Context context;

    public PendingApplyObserver(PendingPagePresenterMoneyTree presenter, String productId, Context context) {
        this.presenter = presenter;
        this.productId = productId;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        PendingPagePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        PendingPagePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(PendingPagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntity = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                PendingPagePresenterMoneyTree.getView(presenter).showCheckUser(code, userEntity, productId);
            } else if (code.equals("100400")) {
                PendingPagePresenterMoneyTree.getView(presenter).showCheckUser(code, null, message);
            } else if (code.equals("100401")) {
                DateFormatter.handleUnauthorized(context);
            } else {
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(PendingPagePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        PendingPagePresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        PendingPagePresenterMoneyTree.getView(presenter).hideLoading();
    }
}
