/*
 * Handles the response to a user-check request on behalf of the presenter's attached view. Loading
 * is shown on subscribe and hidden in onNext, onError and onComplete. onNext reads the body as
 * JSON and, by its code field, passes the result to the view, calls the unauthorized handler or
 * shows the message as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HotPresenterMoneyTree;

import org.json.JSONObject;

public class HotResponseObserver extends BaseResponseObserver<HttpResponseBody> {
    public final HotPresenterMoneyTree presenter;
    /**
     * Handed back to the view together with the parsed entity on code 100200.
     */
    public final String requestTag;
    public final Context context;

    public HotResponseObserver(HotPresenterMoneyTree presenter, String requestTag, Context context) {
        this.presenter = presenter;
        this.requestTag = requestTag;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        HotPresenterMoneyTree.getAttachedView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        HotPresenterMoneyTree.getAttachedView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(HotPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // message is read before branching, so a body without it throws JSONException and ends
            // in the catch even when code is 100200.
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntiy = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                HotPresenterMoneyTree.getAttachedView(presenter).onCheckUserResult(code, userEntiy, requestTag);
            } else if (code.equals("100400")) {
                // With code 100400 the view gets a null entity and the server message in the
                // argument that otherwise carries the request tag.
                HotPresenterMoneyTree.getAttachedView(presenter).onCheckUserResult(code, null, message);
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // Failures reading the body or parsing the JSON are only logged; the view gets no
            // callback, though loading was already hidden.
            LogUtil.log(HotPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        HotPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        HotPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }
}
