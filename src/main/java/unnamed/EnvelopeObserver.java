/*
 * Subclasses supply onSuccess and can replace onRefused; onNext reads the body, logs it under the
 * concrete class's name and routes on the code. Exceptions from reading, from parsing, or thrown
 * by onSuccess or onRefused are caught and only logged.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the verification observers: reads the reply's code, hands "100200" to onSuccess, sends
 * "100401" to sign-in and toasts any other message.
 */
public abstract class EnvelopeObserver extends BaseResponseObserver<HttpResponseBody> {
    public final Context context;

    public EnvelopeObserver(Context context) {
        this.context = context;
    }

    /**
     * Receives both the raw text and the already parsed object; anything it throws ends up logged
     * by onNext.
     */
    public abstract void onSuccess(String result, JSONObject jsonObject) throws Exception;

    /**
     * Default handling for any code other than the two handled in onNext; a subclass overrides it
     * to react differently.
     */
    public void onRefused(JSONObject jsonObject) throws Exception {
        ToastUtil.show(jsonObject.getString("message"));
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
        try {
            String result = responseBody.string();
            LogUtil.logLong(getClass().getSimpleName(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.getString("code");
            if (code.equals("100200")) {
                onSuccess(result, jsonObject);
            } else if (code.equals("100401")) {
                // The sign-in case never reaches onRefused, so an override of that method cannot
                // change it.
                CommonUtil.handleUnauthorized(context);
            } else {
                onRefused(jsonObject);
            }
        } catch (Exception e) {
            LogUtil.logLong(getClass().getSimpleName(), e.toString());
        }
    }
}
