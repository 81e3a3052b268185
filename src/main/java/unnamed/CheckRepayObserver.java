/*
 * Observer of the repay-check request that reads the raw body itself. onSubscribe shows the
 * loading indicator, and each of onNext, onError and onComplete hides it. The code field picks the
 * branch, and the Result callback lets each presenter supply its own handler.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import org.json.JSONObject;

/**
 * The repay check of a loan (checkRepay): on 100200 the screen's own check-repay method opens the
 * repayment page or the returned URL; loading shows until the reply. Serves the outstanding list
 * and the partial repayment.
 */
public class CheckRepayObserver extends BaseResponseObserver<HttpResponseBody> {
    /** The screen's check-repay method. */
    public interface Result {
        /**
         * Receives the fully parsed reply, only when the code is 100200.
         */
        void show(CheckRepayEntityMoneyTree entity);
    }

    public final BasePresenterMoneyTree<? extends BaseView> presenter;
    public final Result result;
    public final Context context;

    public CheckRepayObserver(BasePresenterMoneyTree<? extends BaseView> presenter, Result result, Context context) {
        this.presenter = presenter;
        this.result = result;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        BasePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        // Hidden before parsing, so a malformed body still turns the indicator off.
        BasePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(presenter.getClass().getSimpleName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                this.result.show(new Gson().fromJson(result, CheckRepayEntityMoneyTree.class));
            } else if (code.equals("100401")) {
                // Code 100401 sends the user to the login screen instead of showing a message.
                CommonUtil.handleUnauthorized(context);
            } else {
                // Any other code shows the server's message as a toast; if "message" is missing,
                // this throws and the error is only logged.
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // JSON errors and a throwing callback land here; they are logged under the presenter's
            // class name and nothing is shown to the user.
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
