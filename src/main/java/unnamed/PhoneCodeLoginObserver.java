/*
 * Observes the code sign-in request and drives the sign-in screen through the presenter's view.
 * Loading shows on subscribe and is hidden first on either an answer or an error.
 */
package unnamed;

import com.google.gson.Gson;
import com.lormelin.moneytree.AppMoneyTree;
import com.lormelin.moneytree.entity.LoginEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.InputPhoneCodePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles the code sign-in: "100200" stores the user id and hands the token to the view; any other
 * answer, or no answer, shows the message and lets the user try again.
 */
public class PhoneCodeLoginObserver extends BaseResponseObserver<HttpResponseBody> {

    public final InputPhoneCodePresenterMoneyTree presenter;

    public PhoneCodeLoginObserver(InputPhoneCodePresenterMoneyTree presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        InputPhoneCodePresenterMoneyTree.getView(presenter).showLoading();
    }

    @Override
    public void onNext(HttpResponseBody value) {
        // Loading is hidden before parsing, so it clears even when parsing below fails and only
        // the log line is written.
        InputPhoneCodePresenterMoneyTree.getView(presenter).hideLoading();
        try {
            String result = value.string();
            LogUtil.logLong(InputPhoneCodePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("code").equals("100200")) {
                // The user id is stored before the Gson parse; optString gives an empty string
                // when data has no userId, while a missing data object throws into the catch.
                AppPreferences.saveUserId(AppMoneyTree.instance, jsonObject.getJSONObject("data").optString("userId"));
                LoginEntityMoneyTree entity = new Gson().fromJson(result, LoginEntityMoneyTree.class);
                InputPhoneCodePresenterMoneyTree.getView(presenter).onLoginSuccess(entity.getData());
            } else {
                // Failure is reported to the view before the toast shows the server's message.
                InputPhoneCodePresenterMoneyTree.getView(presenter).onLoginFailed();
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.logLong(InputPhoneCodePresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The base class's onError runs first; the view then hears only hideLoading and
        // onLoginFailed, with no message.
        InputPhoneCodePresenterMoneyTree.getView(presenter).hideLoading();
        InputPhoneCodePresenterMoneyTree.getView(presenter).onLoginFailed();
    }
}
