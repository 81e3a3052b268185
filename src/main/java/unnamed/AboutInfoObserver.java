/*
 * Reads the raw about-us reply once, checks its code field, and then does one of three things:
 * hands the parsed contact data to the presenter's view, sends the user to login, or toasts the
 * server message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.AboutUsEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.AboutUsPresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles the about-us response. Code 100200 shows the contact details, 100401 opens login, and
 * any other code toasts the server message.
 */
public class AboutInfoObserver extends BaseResponseObserver<HttpResponseBody> {
    public final AboutUsPresenterMoneyTree presenter;
    public final Context context;

    public AboutInfoObserver(AboutUsPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody body) {
        try {
            // The body is read into a single string because the same text feeds the log, the JSON
            // probe and the Gson parse.
            String result = body.string();
            LogUtil.logLong(AboutUsPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject object = new JSONObject(result);
            String code = object.getString("code");
            if (code.equals("100200")) {
                AboutUsEntityMoneyTree aboutUs = new Gson().fromJson(result, AboutUsEntityMoneyTree.class);
                AboutUsPresenterMoneyTree.getView(presenter).onAboutUsLoaded(aboutUs.getData());
            } else if (code.equals("100401")) {
                CommonUtil.toLogin(context);
            } else {
                ToastUtil.showToast(object.getString("message"));
            }
        } catch (Exception e) {
            // Bad JSON, a missing code or message field, or a failed entity parse all end here and
            // are only logged, so the view gets no call.
            LogUtil.logLong(AboutUsPresenterMoneyTree.getTag(), e.toString());
        }
    }
}
