/*
 * Observer for a user info response on the contact screen. It reads the body, logs it and branches
 * on the envelope code. On 100200, Gson parses the body into UserInfoEntityMoneyTree and its data
 * goes to the attached view's onUserInfo. On 100401, CommonUtil.handleUnauthorized runs. Any other
 * code shows the reply's message as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import org.json.JSONObject;

public class ContactRelationObserver extends BaseResponseObserver<HttpResponseBody> {

    public final ContactPresenterMoneyTree contactPresenter;

    public final Context appContext;

    public ContactRelationObserver(final ContactPresenterMoneyTree contactPresenter, final Context appContext){
        this.contactPresenter = contactPresenter;
        this.appContext = appContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            // The text is read once and parsed twice: JSONObject for code and message, Gson for
            // the whole entity.
            String result = responseBody.string();
            LogUtil.log(ContactPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // getString throws when code is absent. The catch below then only logs, so the view
            // gets no callback.
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                UserInfoEntityMoneyTree user = (new Gson()).fromJson(result, UserInfoEntityMoneyTree.class);
                ContactPresenterMoneyTree.getAttachedView(this.contactPresenter).onUserInfo(user.getData());
            } else if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(appContext);
            } else {
                // A failure reply without a message throws here and ends up in the log instead of
                // a toast.
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            LogUtil.log(ContactPresenterMoneyTree.getTag(), e.toString());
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
