/*
 * Handles the reply to an app-update check on the About Us screen. The raw body is read as a
 * string and logged, and its "code" field decides what happens next. On "100200" the whole body is
 * parsed with Gson into an update entity and handed to the presenter's view. On "100401" the user
 * is sent to login, and any other code shows the server's "message" as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AboutUsPresenterMoneyTree;

import org.json.JSONObject;

public class AboutUsUpdateObserver extends BaseResponseObserver<HttpResponseBody>{
    public final AboutUsPresenterMoneyTree presenter;
    public final Context context;

    public AboutUsUpdateObserver(AboutUsPresenterMoneyTree presenter, Context context) {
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
        // Any failure while reading, parsing or dispatching is only logged, and the view then gets
        // no callback. This includes a missing "code" key, or a missing "message" key on the
        // fallback path.
        try {
            String result = body.string();
            LogUtil.logLong(AboutUsPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject object = new JSONObject(result);
            String code = object.getString("code");
            if (code.equals("100200")){
                UpDateAppEntityMoneyTree obj = new Gson().fromJson(result, UpDateAppEntityMoneyTree.class);
                AboutUsPresenterMoneyTree.getView(presenter).onAppUpdateChecked(obj);
            }else if (code.equals("100401")){
                CommonUtil.toLogin(context);
            }else {
                String message = object.getString("message");
                ToastUtil.showToast(message);
            }
        } catch (Exception e) {
            LogUtil.logLong(AboutUsPresenterMoneyTree.getTag(), e.toString());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
