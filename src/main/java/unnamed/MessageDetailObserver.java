/*
 * Handles the HTTP response of a message detail request: it reads the body as text, logs it and
 * branches on the JSON code field. Code 100200 parses the full text with Gson and hands it to the
 * presenter's view, 100401 runs the login-expired handler, and any other code shows the response
 * message as a toast. Subscribe, error and complete defer to the base observer.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.MessageDetailEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.MessageDetailPresenterMoneyTree;

import org.json.JSONObject;

public class MessageDetailObserver extends BaseResponseObserver<HttpResponseBody> {
    public String responseText;
    public String resultCode;
    public final MessageDetailPresenterMoneyTree presenter;
    public final Context context;

    public MessageDetailObserver(MessageDetailPresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            // The text is kept so the same string feeds both the JSON lookup and Gson.
            responseText = responseBody.string();
            LogUtil.logLong(MessageDetailPresenterMoneyTree.getTag(), "result = " + responseText);
            JSONObject jsonObject = new JSONObject(responseText);
            // getString throws if code is missing, which lands in the catch below.
            resultCode = jsonObject.getString("code");
            if (resultCode.equals("100200")) {
                Gson gson = new Gson();
                MessageDetailEntityMoneyTree firmRecommendEntity = gson.fromJson(responseText, MessageDetailEntityMoneyTree.class);
                MessageDetailPresenterMoneyTree.getView(presenter).showMessageDetail(firmRecommendEntity);
            } else if (resultCode.equals("100401")) {
                // login expired
                CommonUtil.onLoginExpired(context);
            } else {
                String message = jsonObject.getString("message");
                ToastUtil.show(message);
            }
        } catch (Exception e) {
            // Any failure from reading, parsing or the view call is only logged; onError is not
            // invoked.
            LogUtil.logLong(MessageDetailPresenterMoneyTree.getTag(), e.toString());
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
