/*
 * Turns one HTTP response for the message list into a call on the presenter's view. The body is
 * read as text and logged, and its JSON code is checked; only on the success code is the whole
 * text parsed into a MessageEntityMoneyTree.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.MessageEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.MessagePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles a page of the message list. Code 100200 shows the parsed page, code 100401 runs the
 * login-expired flow, and any other code toasts the server message.
 */
public class MessageListObserver extends BaseResponseObserver<HttpResponseBody> {
    public final MessagePresenterMoneyTree presenter;
    public final Context context;

    public MessageListObserver(MessagePresenterMoneyTree presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            // The body is read once into a string, and that same text feeds both the JSON check
            // and Gson.
            String result = responseBody.string();
            LogUtil.logLong(MessagePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // JSONObject.getString coerces a numeric code to text, so a code sent as a number
            // still matches these string comparisons.
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                MessageEntityMoneyTree messageEntity = new Gson().fromJson(result, MessageEntityMoneyTree.class);
                MessagePresenterMoneyTree.getView(presenter).showMessages(messageEntity);
            } else if (code.equals("100401")) {
                CommonUtil.onLoginExpired(context);
            } else {
                // getString throws when message is missing, and that case also ends in the catch
                // below.
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not JSON or has no code, is only logged, and the
            // view gets no call for this response.
            LogUtil.logLong(MessagePresenterMoneyTree.getTag(), e.toString());
        }
    }
}
