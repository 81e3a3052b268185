/*
 * Handles the HTTP response for a product list by reading the body as text, logging it and
 * branching on the JSON "code" field. On 100200 the whole body is parsed with Gson and the entity
 * goes to the presenter's attached view. On 100401 the view gets null and the user is sent to
 * login. On any other code the view gets null and the "message" field is shown as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RecomPresenterMoneyTree;

import org.json.JSONObject;

public class ProductObserver extends BaseResponseObserver<HttpResponseBody> {

    public final Context context;
    public final RecomPresenterMoneyTree presenter;

    public ProductObserver(RecomPresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
    }

    @Override
    public void onNext(HttpResponseBody result) {
        try {
            String string = result.string();
            LogUtil.logLong(RecomPresenterMoneyTree.getClassName(), "result = " + string);

            JSONObject object = new JSONObject(string);

            String code = object.getString("code");

            if (code.equals("100200")) {
                Gson gson = new Gson();
                ProductEntityMoneyTree entity = gson.fromJson(string, ProductEntityMoneyTree.class);
                RecomPresenterMoneyTree.getAttachedView(presenter).onProductsLoaded(entity);
            } else if (code.equals("100401")) {
                RecomPresenterMoneyTree.getAttachedView(presenter).onProductsLoaded(null);
                CommonUtil.navigateToLogin(context);
            } else {
                RecomPresenterMoneyTree.getAttachedView(presenter).onProductsLoaded(null);
                String msg = object.getString("message");
                ToastUtil.moneyTreeShow(msg);
            }
        } catch (Exception e) {
            // Reading or parsing failures, including a missing code or message field, are only
            // logged. The view gets no callback unless the failure came after its null call.
            LogUtil.logLong(RecomPresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
