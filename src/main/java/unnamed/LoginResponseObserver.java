/*
 * Handles the raw HTTP response of the login-element request. It reads the body as text, logs it
 * and branches on the JSON "code" field. Subscription, error and completion are passed straight to
 * the base observer.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.LoginElementEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoginPresenterMoneyTree;

import org.json.JSONObject;

public class LoginResponseObserver extends BaseResponseObserver<HttpResponseBody> {
	public final LoginPresenterMoneyTree presenter;
	public final Context context;

	public LoginResponseObserver(LoginPresenterMoneyTree presenter, Context context) {
		super();
		this.presenter = presenter;
		this.context = context;
	}

	@Override
	public void onSubscribe(Disposable d) {
		super.onSubscribe(d);
	}

	@Override
	public void onNext(HttpResponseBody body) {
		try {
			String result = body.string();
			LogUtil.debug(LoginPresenterMoneyTree.getTag(), "result = "+result);

			JSONObject jsonObject = new JSONObject(result);
			String code = jsonObject.getString("code");
			// Code 100200 shows the view the data parsed from the whole body. Code 100401 sends
			// the user to the login screen, and any other code shows the "message" field as a
			// toast.
			if (code.equals("100200")) {
				Gson gson = new Gson();
				LoginElementEntityMoneyTree entity = gson.fromJson(result, LoginElementEntityMoneyTree.class);
				LoginPresenterMoneyTree.getView(presenter).showLoginElement(entity.getData());
			} else if (code.equals("100401")) {
				LoginNavigator.navigateToLogin(context);
			} else {
				String msg = jsonObject.getString("message");
				ToastUtil.show(msg);
			}
		} catch (Exception e) {
			// Any failure here, such as an unreadable body, bad JSON or a missing code or message,
			// is only logged, and the view gets no callback.
			LogUtil.debug(LoginPresenterMoneyTree.getTag(), e.toString());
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
