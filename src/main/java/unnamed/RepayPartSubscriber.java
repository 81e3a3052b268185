/*
 * Handles the partial-repayment HTTP response for the part presenter, reading the body as text and
 * branching on its code field. 100200 parses the body with Gson and gives only its data part to
 * the part view, 100401 logs the user out, and any other code shows the message field as a toast.
 * It shows no loading indicator.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.RepayPartEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PartPresenterMoneyTree;

import org.json.JSONObject;

public class RepayPartSubscriber extends BaseResponseObserver<HttpResponseBody> {

    public final PartPresenterMoneyTree presenter;
    public final Context context;

    public RepayPartSubscriber(PartPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody httpResponseBody) {
        try {
            String result = httpResponseBody.string();
            LogUtil.logLong(PartPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // A missing code key throws here and is caught below, so the view gets nothing.
            String code = jsonObject.getString("code");

            if (code.equals("100200")) {
                RepayPartEntityMoneyTree entity = new Gson().fromJson(result, RepayPartEntityMoneyTree.class);
                // Only getData() of the parsed entity reaches the view, not the whole response
                // object.
                PartPresenterMoneyTree.getPartView(presenter).showRepayPart(entity.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleLogout(context);
            } else {
                String msg = jsonObject.getString("message");
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            LogUtil.logLong(PartPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
