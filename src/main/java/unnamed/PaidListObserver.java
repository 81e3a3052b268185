/*
 * Loads the paid repayment list for a presenter's view. It shows a loading indicator on subscribe
 * and hides it on a response, on error and on completion. The body's "code" decides the outcome:
 * "100200" parses the body with Gson and shows it, "100401" clears the list and sends the user to
 * login, and any other code clears it and toasts the server's "message".
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PaidPresenterMoneyTree;

import org.json.JSONObject;

public class PaidListObserver extends BaseResponseObserver<HttpResponseBody>{
    public final PaidPresenterMoneyTree presenter;
    public final Context context;

    public PaidListObserver(PaidPresenterMoneyTree presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        PaidPresenterMoneyTree.getAttachedView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody body) {
        // Loading is hidden before parsing, so it goes away even when the body cannot be read or
        // parsed.
        PaidPresenterMoneyTree.getAttachedView(presenter).hideLoading();
        try {
            String result = body.string();
            LogUtil.logLong(PaidPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject object = new JSONObject(result);
            String code = object.getString("code");
            if (code.equals("100200")){
                PendingAndRepayEntityMoneyTree obj = new Gson().fromJson(result, PendingAndRepayEntityMoneyTree.class);
                PaidPresenterMoneyTree.getAttachedView(presenter).showPendingRepay(obj);
            }else if (code.equals("100401")){
                // Passing null gives the view an empty result before the login screen opens.
                PaidPresenterMoneyTree.getAttachedView(presenter).showPendingRepay(null);
                CommonUtil.toLogin(context);
            }else {
                PaidPresenterMoneyTree.getAttachedView(presenter).showPendingRepay(null);
                String message = object.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(PaidPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        PaidPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        PaidPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }
}
