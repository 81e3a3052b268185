/*
 * Handles the response of the app-update request for the home page. It reads the body as text,
 * logs it, and branches on the JSON "code" field. Code "100200" maps the body to an update entity
 * and asks the home view to show the update dialog. Code "100401" sends the user to login. Any
 * other code shows the response's "message" as a toast. Parse and read failures are caught and
 * written only to LogUtil.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.HomePagePresenterMoneyTree;

import org.json.JSONObject;

public class UpdateAppObserver extends BaseResponseObserver<HttpResponseBody> {

    public final HomePagePresenterMoneyTree presenter;
    public final Context context;

    public UpdateAppObserver(HomePagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Lifecycle calls are passed unchanged to BaseResponseObserver.
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonResponse = new JSONObject(result);
            // getString throws if "code" is missing, which lands in the catch block below.
            String code = jsonResponse.getString("code");
            if (code.equals("100200")) {
                //成功
                UpDateAppEntityMoneyTree data = new Gson().fromJson(result, UpDateAppEntityMoneyTree.class);
                //更新app
                HomePagePresenterMoneyTree.getView(presenter).showUpdateDialog(data);
            } else if (code.equals("100401")) {
                // 未登录
                LoginNavigator.goToLogin(context);
            } else {
                //失败
                String message = jsonResponse.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // Failures are logged through LogUtil, which writes nothing unless LogUtil.enabled is
            // true.
            LogUtil.logLong(HomePagePresenterMoneyTree.getTag(), e.toString());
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
