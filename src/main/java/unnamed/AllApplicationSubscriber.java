/*
 * Handles the response to a request for all applications. It reads the body as text, logs it, and
 * branches on the JSON "code" field. On success the whole body is parsed into the entity and
 * handed to the presenter's attached view. The token-expiry code passes the stored context to the
 * expiry handler, and any other code shows the response's "message" as a toast. Subscribe, error
 * and completion go straight to the base observer.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.AllApplicationEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

import org.json.JSONObject;

public class AllApplicationSubscriber extends BaseResponseObserver<HttpResponseBody> {

    public AllApplicationSubscriber(AppPresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    public final AppPresenterMoneyTree presenter;
    public final Context context;

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        String result;
        try {
            result = responseBody.string();
            LogUtil.logLong(AppPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // Codes are compared as strings, so "100200" reaches the view and "100401" the expiry
            // path; any other value, such as "100500", also needs a "message" field.
            if (code.equals("100200")) {
                AllApplicationEntityMoneyTree allApplicationEntity = new Gson().fromJson(result, AllApplicationEntityMoneyTree.class);
                AppPresenterMoneyTree.getAttachedView(this.presenter).showAllApplications(allApplicationEntity);
            } else if (code.equals("100401")) {
                CommonUtil.onTokenExpired(this.context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // A body that is not JSON, lacks "code" or fails to map is only logged, so neither the
            // view nor a toast is reached.
            LogUtil.logLong(AppPresenterMoneyTree.getTag(), e.toString());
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
