/*
 * Reads a reply body, logs it and branches on its "code" field. 100200 parses the whole reply into
 * a user-info entity and shows its data on the presenter's attached view, 100401 goes to the
 * unauthorized handler, and any other code toasts the reply's message.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ProfilePresenterMoneyTree;

import org.json.JSONObject;

/**
 * The signed-in user's saved details (getProductDetail with {}): on 100200 the profile shows them.
 */
public class SaveProfileObserver extends BaseResponseObserver<HttpResponseBody> {
    public final ProfilePresenterMoneyTree presenter;
    public final Context context;

    public SaveProfileObserver(ProfilePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.logLong(ProfilePresenterMoneyTree.getClassName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                ProfilePresenterMoneyTree.getAttachedView(presenter).showUserInfo(new Gson().fromJson(result, UserInfoEntityMoneyTree.class).getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(context);
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // An unreadable body, bad JSON, or a missing code or message lands here and is only
            // logged, so the view gets no call at all.
            LogUtil.logLong(ProfilePresenterMoneyTree.getClassName(), e.toString());
        }
    }
}
