/*
 * Handles the logout request's response for the settings presenter. The view's loading indicator
 * is shown on subscribe and hidden when the stream errors or completes. The response body is
 * parsed as JSON and routed by its code field.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.LogOutEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SettingPresenterMoneyTree;

import org.json.JSONObject;

/**
 * 登出
 */
public class SettingLogOutObserver extends BaseObserver<ResponseBody> {
    public final SettingPresenterMoneyTree presenter;
    public final Context context;

    public SettingLogOutObserver(SettingPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        SettingPresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body is read once here, and the same text is used for the JSON check and the
            // Gson mapping.
            String result = responseBody.string();
            LogUtil.logLong(SettingPresenterMoneyTree.getClassName(), "result = " + result);

            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            // Success code: the full body is mapped to the logout entity. The session-expired code
            // sends the user to login. Any other code shows the server message.
            if (code.equals("100200")) {
                LogOutEntityMoneyTree logoutEntity = new Gson().fromJson(result, LogOutEntityMoneyTree.class);
                SettingPresenterMoneyTree.getView(presenter).handleLogoutResult(logoutEntity);
            } else if (code.equals("100401")) {
                LoginNavigator.goToLogin(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // A parse failure or a missing field is only logged. onError or onComplete still hides
            // the loading indicator.
            LogUtil.logLong(SettingPresenterMoneyTree.getClassName(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        SettingPresenterMoneyTree.getView(presenter).hideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        SettingPresenterMoneyTree.getView(presenter).hideLoading();
    }
}
