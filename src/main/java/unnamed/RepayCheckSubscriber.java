/*
 * Handles the repayment-check HTTP response for the app presenter. It shows the loading indicator
 * on subscribe and hides it on the item, an error or completion. The body is read as text, and its
 * code field selects the outcome: 100200 parses the whole body into a CheckRepayEntityMoneyTree
 * for the view, 100401 logs the user out, and any other code shows the message field as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;
import com.lormelin.moneytree.ui.presenter.AppPresenterMoneyTree;

import org.json.JSONObject;

public class RepayCheckSubscriber extends BaseResponseObserver<HttpResponseBody> {

    public final AppPresenterMoneyTree presenter;
    public final Context context;

    public RepayCheckSubscriber(AppPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        BasePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody httpResponseBody) {
        // Hiding comes before parsing, so a body that fails to read or parse still clears the
        // indicator.
        BasePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = httpResponseBody.string();
            LogUtil.logLong(AppPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // getString throws when the code key is absent, which sends control to the catch
            // below.
            String code = jsonObject.getString("code");

            if (code.equals("100200")) {
                CheckRepayEntityMoneyTree checkRepayEntity = new Gson().fromJson(result, CheckRepayEntityMoneyTree.class);
                BasePresenterMoneyTree.getView(presenter).showCheckRepay(checkRepayEntity);
            } else if (code.equals("100401")) {
                CommonUtil.handleLogout(context);
            } else {
                String msg = jsonObject.getString("message");
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            LogUtil.logLong(AppPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // super runs first, then the indicator is cleared, as in onComplete.
        BasePresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        BasePresenterMoneyTree.getView(presenter).hideLoading();
    }
}
