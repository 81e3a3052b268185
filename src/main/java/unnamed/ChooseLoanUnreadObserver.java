/*
 * Handles the response to an unread-message request for a presenter. The body is read as text,
 * logged, parsed as JSON and branched on its "code" field. A success code is mapped by Gson to the
 * unread-message entity and given to the presenter's attached view. Code 100401 first clears the
 * view with null and then runs the unauthorized handler with the stored context. Any other code
 * shows the response's "message" as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ChooseLoanPresenterMoneyTree;

import org.json.JSONObject;

public class ChooseLoanUnreadObserver extends BaseResponseObserver<HttpResponseBody> {
    public final ChooseLoanPresenterMoneyTree presenter;
    public final Context context;

    public ChooseLoanUnreadObserver(ChooseLoanPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody value) {
        // An unreadable body, bad JSON or a missing "code" or "message" field throws into the
        // catch below, which does nothing, so the view gets no callback and no toast appears.
        try {
            String result = value.string();
            LogUtil.logLong(ChooseLoanPresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                UnreadMessageEntityMoneyTree messageEntiy = new Gson().fromJson(result, UnreadMessageEntityMoneyTree.class);
                ChooseLoanPresenterMoneyTree.getAttachedView(this.presenter).onUnreadMessage(messageEntiy);
            }else if (code.equals("100401")) {
                ChooseLoanPresenterMoneyTree.getAttachedView(this.presenter).onUnreadMessage(null);
                CommonUtil.handleUnauthorized(this.context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {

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
