/*
 * Handles the work-info response: it reads the body as text, logs it, and branches on the JSON
 * code field. On 100200 the whole text is parsed with Gson into a user-info entity whose data goes
 * to the presenter's view. On 100401 the unauthorized handler runs, and any other code shows the
 * server's message field as a toast.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.WorkInfoPresenterMoneyTree;

import org.json.JSONObject;

public class WorkInfoObserver extends BaseResponseObserver<HttpResponseBody> {
    
    public final Context context;
    public final WorkInfoPresenterMoneyTree presenter;
    
    public WorkInfoObserver(final WorkInfoPresenterMoneyTree presenter, final Context context) {
        this.presenter = presenter;
        this.context = context;
    }
    
    public void onSubscribe(final Disposable disposable) {
        super.onSubscribe(disposable);
    }
    
    @Override
    public void onNext(final HttpResponseBody responseBody) {
        // Any failure while reading or parsing, such as a missing code or message field, is caught
        // and only logged, so the view gets no callback.
        try {
            final String string = responseBody.string();
            LogUtil.logLong(WorkInfoPresenterMoneyTree.getTag(), "result = " + string);
            final JSONObject jsonObject = new JSONObject(string);
            final String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                final UserInfoEntityMoneyTree entity = new Gson().fromJson(string, UserInfoEntityMoneyTree.class);
                WorkInfoPresenterMoneyTree.getAttachedView(this.presenter).showInfo(entity.getData());
                return;
            }
            if (code.equals("100401")) {
                CommonUtil.handleUnauthorized(this.context);
                return;
            }
            ToastUtil.showText(jsonObject.getString("message"));
        }
        catch (Exception ex) {
            LogUtil.logLong(WorkInfoPresenterMoneyTree.getTag(), ex.toString());
        }
    }
    
    public void onError(final Throwable t) {
        super.onError(t);
    }
    
    public void onComplete() {
        super.onComplete();
    }
}
