/*
 * Observer for a repayment detail response. It shows a loading indicator on the repay presenter's
 * attached view at subscription and hides it on next, error and completion. onNext branches on the
 * envelope code. On 100200, the body is parsed into LoanInfoEntityMoneyTree and its data goes to
 * showLoanInfo. On 100401, CommonUtil.handleUnauthorized runs. Any other code toasts the message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.LoanInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepayPresenterMoneyTree;

import org.json.JSONObject;

public class LoanInfoObserver extends BaseResponseObserver<HttpResponseBody> {

    public final RepayPresenterMoneyTree repayPresenter;

    public final Context appContext;

    public LoanInfoObserver(final RepayPresenterMoneyTree repayPresenter, final Context appContext){
        this.repayPresenter = repayPresenter;
        this.appContext = appContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        // Hidden before parsing, so a parse failure caught below still leaves no indicator
        // showing.
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
        try {
            String result = responseBody.string();
            LogUtil.log(RepayPresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // A missing code throws JSONException, which is only logged.
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                LoanInfoEntityMoneyTree user = (new Gson()).fromJson(result, LoanInfoEntityMoneyTree.class);
                RepayPresenterMoneyTree.getAttachedView(this.repayPresenter).showLoanInfo(user.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(appContext);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(RepayPresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed request delivers no onNext, so this is where the indicator is hidden on that
        // path.
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
    }

    @Override
    public void onComplete() {

        super.onComplete();
        // Runs after a successful onNext has already hidden the indicator once.
        RepayPresenterMoneyTree.getAttachedView(repayPresenter).hideLoading();
    }

}
