/*
 * Loading is shown on subscribe through the presenter's attached view and hidden on an answer or
 * an error. Code 100200 parses the methods, 100401 goes to CommonUtil.handleLoginExpired, and any
 * other code shows the server's message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepaymentMethodEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepaymentPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Loads the repayment methods the server offers for a loan and hands them to the page.
 */
public class RepaymentPageObserver extends BaseResponseObserver<HttpResponseBody> {

    public final RepaymentPagePresenterMoneyTree presenter;
    public final Context context;

    public RepaymentPageObserver(RepaymentPagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody value) {
        // Hiding comes before parsing, so a malformed body, which is only logged, cannot leave
        // loading on screen.
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).hideLoading();
        try {
            String result = value.string();
            LogUtil.log(RepaymentPagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                // The full body is parsed again with Gson, so the view gets the whole entity
                // rather than only its data part.
                RepaymentMethodEntityMoneyTree entity = new Gson().fromJson(result, RepaymentMethodEntityMoneyTree.class);
                RepaymentPagePresenterMoneyTree.getAttachedView(presenter).showRepaymentMethods(entity);
            } else if (code.equals("100401")) {
                CommonUtil.handleLoginExpired(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.log(RepaymentPagePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // An error only ends loading; the view is told nothing else, so the page stays as it was.
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }
}
