/*
 * Handles the response to a user-check request for a presenter. The attached view's loading
 * indicator is shown on subscribe and hidden on the first item, on error and on completion. The
 * body is logged, parsed as JSON and branched on "code". A success code is mapped by Gson to the
 * user entity, 100400 reports the message, 100401 runs the unauthorized handler, and any other
 * code shows the message as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RecomPresenterMoneyTree;

import org.json.JSONObject;

public class RecomCheckObserver extends BaseResponseObserver<HttpResponseBody> {
    public final RecomPresenterMoneyTree presenter;
    public final String tag;
    public final Context context;

    public RecomCheckObserver(RecomPresenterMoneyTree presenter, String tag, Context context) {
        this.presenter = presenter;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        RecomPresenterMoneyTree.getAttachedView(this.presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody value) {
        RecomPresenterMoneyTree.getAttachedView(this.presenter).hideLoading();
        try {
            String result = value.string();
            LogUtil.logLong(RecomPresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // "message" is read before the branch, so a response without it throws even for a
            // success code and only reaches the log in the catch below.
            String message = jsonObject.getString("message");
            if (code.equals("100200")) {
                CheckUserEntityMoneyTree userEntiy = new Gson().fromJson(result, CheckUserEntityMoneyTree.class);
                RecomPresenterMoneyTree.getAttachedView(this.presenter).onCheckUserResult(code, userEntiy, this.tag);
            } else if (code.equals("100400")) {
                // For this code the message goes in the third argument, the slot that carries the
                // stored tag on success.
                RecomPresenterMoneyTree.getAttachedView(this.presenter).onCheckUserResult(code, null, message);
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(this.context);
            } else {
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(RecomPresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        RecomPresenterMoneyTree.getAttachedView(this.presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        RecomPresenterMoneyTree.getAttachedView(this.presenter).hideLoading();
    }

}
