/*
 * Observer for a repay check request that shows the presenter's loading indicator on subscribe and
 * hides it on a response, an error or completion. onNext reads the body as text, logs it and
 * checks its "code" field. "100200" parses the whole body into a CheckRepayEntityMoneyTree for the
 * view, "100401" sends the user to login, and any other code shows the body's "message" field as a
 * toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepayPresenterMoneyTree;

import org.json.JSONObject;

public class CheckRepayCallback extends BaseResponseObserver<HttpResponseBody> {

    public final Context context;
    public final RepayPresenterMoneyTree repayPresenter;

    public CheckRepayCallback(RepayPresenterMoneyTree repayPresenter, Context context) {
        this.repayPresenter = repayPresenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody httpResponseBody) {
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
        try {
            // Any failure from here on, such as bad JSON, a missing "code" or "message" field, or
            // an exception from the view callback, is only logged, so the view gets no callback
            // and no toast.
            String result = httpResponseBody.string();
            LogUtil.debug(RepayPresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                CheckRepayEntityMoneyTree checkRepayEntityMoneyTree = new Gson().fromJson(result, CheckRepayEntityMoneyTree.class);
                RepayPresenterMoneyTree.getAttachedView(repayPresenter).handleCheckRepay(checkRepayEntityMoneyTree);
            } else if (code.equals("100401")) {
                CommonUtil.navigateToLogin(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            LogUtil.debug(RepayPresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
    }

}
