package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepaymentPagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Drives the view state of a card repayment request. Loading is shown on subscribe and hidden on
 * the response, on error and on completion. The "code" field of the body string picks the branch.
 * "100200" parses the body with Gson into a repayment entity passed to onCardRepayResult, "100401"
 * runs the login-expired handling, and any other code sends the server message both to showError
 * and to a toast. Exceptions while reading or parsing are only logged, after loading has already
 * been hidden.
 */
public class RepaymentObserver extends BaseResponseObserver<HttpResponseBody> {
    public final RepaymentPagePresenterMoneyTree presenter;
    public final Context context;

    public RepaymentObserver(RepaymentPagePresenterMoneyTree presenter, Context context) {
        super();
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
        // Loading is hidden before parsing so that a failure caught below still clears it;
        // onComplete hides it again afterwards.
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).hideLoading();
        try {
            String result = value.string();
            LogUtil.log(RepaymentPagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                Gson gson = new Gson();
                RepaymentEntityMoneyTree entity = gson.fromJson(result, RepaymentEntityMoneyTree.class);
                RepaymentPagePresenterMoneyTree
                        .getAttachedView(presenter)
                        .onCardRepayResult(entity);
            } else if (code.equals("100401")) {
                CommonUtil.handleLoginExpired(context);
            } else {
                String message = jsonObject.getString("message");
                // For example, with code "100500" the message is shown inline through showError
                // and also as a toast.
                RepaymentPagePresenterMoneyTree.getAttachedView(presenter).showError(message);
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(RepaymentPagePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Without this, a failed request would keep loading on screen, because onNext never ran.
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        RepaymentPagePresenterMoneyTree.getAttachedView(presenter).hideLoading();
    }
}
