/*
 * Response observer for the verify-list request that reads the body as JSON and, by its code
 * field, shows product info on the presenter's view, hands off to CommonUtil.handleUnauthorized or
 * toasts the server message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductInfoInfoMoneyTree;
import com.lormelin.moneytree.ui.presenter.VerifyListPresenterMoneyTree;

import org.json.JSONObject;

public class VerifyListObserver extends BaseResponseObserver<HttpResponseBody> {
    public final VerifyListPresenterMoneyTree presenter;
    public final Context context;

    public VerifyListObserver(VerifyListPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The lifecycle overrides only forward to BaseResponseObserver.
        super.onSubscribe(disposable);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            // Any failure here, from reading the body to a missing code or message key, is logged
            // and dropped, so the view gets nothing.
            String result = responseBody.string();
            LogUtil.logLong(VerifyListPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");//状态码
            if (code.equals("100200")) {
                // The same text is parsed again by Gson into the typed entity whose data the view
                // shows.
                ProductInfoInfoMoneyTree entity = new Gson().fromJson(result, ProductInfoInfoMoneyTree.class);
                VerifyListPresenterMoneyTree.getView(presenter).showProductInfo(entity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(this.context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(VerifyListPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
