/*
 * Handles three server codes. 100200 starts the repay screen with loanSn and the server's
 * productId, then finishes this screen. 100401 goes to CommonUtil.handleUnauthorized, and any
 * other code shows the server's message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lormelin.moneytree.ui.activity.RepayActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;
import com.lormelin.moneytree.ui.presenter.WaitPresenterMoneyTree;

import org.json.JSONObject;

/**
 * The wait screen's check of the loan being repaid: once the server answers with the loan, its
 * repayment detail (state, remaining amount, repayments received) replaces the wait screen.
 */
public class RepayStateObserver extends BaseResponseObserver<HttpResponseBody> {

    public final WaitPresenterMoneyTree presenter;
    public final Context context;
    /**
     * The loan number comes from the caller and is passed unchanged into the repay screen's
     * extras.
     */
    public final String loanSn;

    public RepayStateObserver(WaitPresenterMoneyTree presenter, Context context, String loanSn) {
        this.presenter = presenter;
        this.context = context;
        this.loanSn = loanSn;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // onSuccess/onFailure are the wait screen's loading pair (LoadingHelper.handleSuccess/handleFailure).
        BasePresenterMoneyTree.getView(presenter).onSuccess();
    }

    @Override
    public void onNext(HttpResponseBody value) {
        // Loading ends before parsing, so a malformed body still clears it and is only logged.
        BasePresenterMoneyTree.getView(presenter).onFailure();
        try {
            String result = value.string();
            LogUtil.log(WaitPresenterMoneyTree.className, "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                Intent intent = new Intent(context, RepayActivityMoneyTreeMoneyTree.class);
                intent.putExtra("loanSn", loanSn);
                // optString yields an empty productId when data has none; a missing data object
                // throws, is logged, and leaves the wait screen open.
                intent.putExtra("productId", jsonObject.getJSONObject("data").optString("productId"));
                // The new screen starts first; then context, which must be an Activity for the
                // cast, is finished.
                context.startActivity(intent);
                ((Activity) context).finish();
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.log(WaitPresenterMoneyTree.className, e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request only ends loading; no message or navigation follows here.
        super.onError(e);
        BasePresenterMoneyTree.getView(presenter).onFailure();
    }
}
