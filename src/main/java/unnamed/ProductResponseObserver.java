/*
 * Handles a product info response. It reads the body as text, checks the "code" field and on
 * "100200" parses the whole body into a product entity for the view. On "100401" it clears the
 * product and opens login, and on any other code it clears it and shows the server message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.NewPresenterMoneyTree;

import org.json.JSONObject;

public class ProductResponseObserver extends BaseObserver<ResponseBody> {
    public final NewPresenterMoneyTree presenter;
    public final Context context;

    public ProductResponseObserver(NewPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // Any failure here, such as unreadable text or a missing "code" field, is only logged and
        // the view is not updated.
        try {
            // The body text is read once and then used both for the code check and for Gson
            // parsing.
            String result = responseBody.string();
            LogUtil.logLong(NewPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject json = new JSONObject(result);
            String code = json.getString("code");
            if (code.equals("100200")) {
                ProductEntityMoneyTree productEntityCyc = new Gson().fromJson(result, ProductEntityMoneyTree.class);
                NewPresenterMoneyTree.getView(presenter).showProductInfo(productEntityCyc);
            } else if (code.equals("100401")) {
                NewPresenterMoneyTree.getAttachedView(presenter).showProductInfo(null);
                LoginNavigator.startLogin(context);
            } else {
                NewPresenterMoneyTree.getAttachedView(presenter).showProductInfo(null);
                // A missing "message" field throws after the product has already been cleared, so
                // no toast is shown.
                String message = json.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(NewPresenterMoneyTree.getTag(), e.toString());
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }


}
