package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Checks the user for a product (applyProduct): 100200 hands the view the parsed answer and the
 * product id, 100400 the server's message, each through the screen's own check-user method;
 * loading shows until the reply. Serves every screen that checks the user for a product.
 */
public class CheckUserObserver extends BaseResponseObserver<HttpResponseBody> {
    /** The screen's check-user method: the code, the parsed answer, and the product id or message. */
    public interface Result {
        void show(String code, CheckUserEntityMoneyTree entity, String proIdOrMessage);
    }

    public final BasePresenterMoneyTree<? extends BaseView> presenter;
    public final Result result;
    public final String productId;
    public final Context context;

    public CheckUserObserver(BasePresenterMoneyTree<? extends BaseView> presenter, Result result, String productId, Context context) {
        this.presenter = presenter;
        this.result = result;
        this.productId = productId;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Loading appears before the request runs and ends in whichever callback comes first.
        BasePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        // Hidden before parsing, so loading also ends when the parse fails.
        BasePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(presenter.getClass().getSimpleName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // Read before branching, so a reply without message fails into the catch even on
            // 100200.
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntity = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                // On success the third argument is the product id.
                this.result.show(code, userEntity, productId);
            } else if (code.equals("100400")) {
                // On 100400 there is no entity, and the third argument is the server message.
                this.result.show(code, null, message);
            } else if (code.equals("100401")) {
                // 100401 goes to login and the callback is not called.
                CommonUtil.handleUnauthorized(context);
            } else {
                // Any other code only shows a toast.
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(presenter.getClass().getSimpleName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        BasePresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        BasePresenterMoneyTree.getView(presenter).hideLoading();
    }
}
