/*
 * Handles the server's reply to a privacy-agreement URL request for the permission presenter. The
 * body is read as a string, logged and parsed as JSON, and its code field picks the action.
 * Success data is parsed with Gson and passed to the view's onPrivacyUrlLoaded. The subscribe,
 * error and completion callbacks only call the base class and show no loading state.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PrivacyAgreeUrlEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PermissionPresenterMoneyTree;

import org.json.JSONObject;

public class PrivacyAgreeObserver extends BaseObserver<HttpResponseBody> {
    public final PermissionPresenterMoneyTree permissionPresenter;
    public final Context context;

    public PrivacyAgreeObserver(PermissionPresenterMoneyTree permissionPresenter, Context context) {
        this.permissionPresenter = permissionPresenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody apiResult) {
        try {
            String result = apiResult.string();
            LogUtil.logLong(PermissionPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // 100200 is the success path and 100401 sends the user to login; every other code
            // shows the server's message.
            if (code.equals("100200")) {
                PrivacyAgreeUrlEntityMoneyTree entityMoneyTree = new Gson().fromJson(result, PrivacyAgreeUrlEntityMoneyTree.class);
                PermissionPresenterMoneyTree.getView(permissionPresenter).onPrivacyUrlLoaded(entityMoneyTree.getData());
            } else if (code.equals("100401")) {
                CommonUtil.navigateToLogin(context);
            } else {
                // The message key is read only in this branch, so success and login replies need
                // not include it; a missing key throws here and ends in the catch.
                String message = jsonObject.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            // Parse failures and missing keys are only logged, and the view gets no callback.
            LogUtil.logLong(PermissionPresenterMoneyTree.getTag(), e.toString());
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
