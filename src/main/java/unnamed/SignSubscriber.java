/*
 * Observes a response for the sign presenter, showing the view's loading indicator on subscribe
 * and hiding it on next, error or complete. The body is read as text, logged and branched on its
 * JSON "code". "100200" parses it with Gson and shows its data as the calculation, "100401" goes
 * to the unauthorized handler, and any other code toasts the server "message".
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CalculateEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SignPresenterMoneyTree;

import org.json.JSONObject;

public class SignSubscriber extends BaseResponseObserver<HttpResponseBody> {

    public final SignPresenterMoneyTree presenter;
    public final Context context;

    public SignSubscriber(SignPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        (SignPresenterMoneyTree.getView(presenter)).showLoading();
    }


    @Override
    public void onNext(HttpResponseBody responseBody) {

        (SignPresenterMoneyTree.getView(presenter)).hideLoading();

        // hideLoading runs before parsing, so the indicator is gone even when the body cannot be
        // read.
        try {
            String result = responseBody.string();
            LogUtil.log(SignPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                CalculateEntityMoneyTree entity = new Gson().fromJson(result, CalculateEntityMoneyTree.class);
                (SignPresenterMoneyTree.getView(presenter)).showCalculation(entity.getData());

            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // Parse failures, such as a missing "message" key, are only logged and leave no
            // calculation shown.
            LogUtil.log(SignPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        (SignPresenterMoneyTree.getView(presenter)).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        (SignPresenterMoneyTree.getView(presenter)).hideLoading();
    }
}
