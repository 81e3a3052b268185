/*
 * Passes the login web dialog result, values and error together, to the handler along with the
 * request saved when this callback was created.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;

// ассоциирует WebViewLoginMethodHandler с LoginClient.Request.
public class WebViewLoginCallback implements LoginWebDialog.LoginResultListener {
    public final WebViewLoginMethodHandler handler;
    public final LoginClient.Request request;

    public WebViewLoginCallback(WebViewLoginMethodHandler handler, LoginClient.Request request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onResult(Bundle values, BaseException ex) {
        handler.onWebDialogComplete(request, values, ex);
    }
}
