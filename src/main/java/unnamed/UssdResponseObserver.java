/*
 * Handles the response to a repayment-data request on behalf of the presenter's attached view.
 * Loading is shown on subscribe and hidden in onNext, onError and onComplete. onNext parses the
 * body as JSON and, by its code field, passes the repayment data to the view, calls the
 * unauthorized handler or shows the server message as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.USSDPresenterMoneyTree;

import org.json.JSONObject;

public class UssdResponseObserver extends BaseResponseObserver<HttpResponseBody> {
    public final USSDPresenterMoneyTree presenter;
    public final Context context;

    public UssdResponseObserver(USSDPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        USSDPresenterMoneyTree.getAttachedView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        USSDPresenterMoneyTree.getAttachedView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(USSDPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                // On code 100200 the whole body is mapped to the entity with Gson, and only its
                // data part reaches the view.
                RepaymentEntityMoneyTree entity = new Gson().fromJson(result, RepaymentEntityMoneyTree.class);
                USSDPresenterMoneyTree.getAttachedView(presenter).onRepaymentData(entity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                // message is read only here, so the other branches work without it.
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // Failures reading the body or parsing it, including a missing code field, are only
            // logged and the view gets no callback.
            LogUtil.log(USSDPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        USSDPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        USSDPresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }
}
