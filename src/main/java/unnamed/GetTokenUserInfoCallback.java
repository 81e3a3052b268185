/*
 * Finishes a get-token login once the user-info lookup returns. On success it puts the user id
 * from the JSON into the result bundle and hands the bundle to the handler. On any failure it ends
 * the login client's pending request with an error result.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTokenUserInfoCallback implements MapperHelper.UserInfoCallback {
    public final GetTokenLoginMethodHandler handler;
    public final Bundle bundle;
    public final LoginClient.Request request;

    public GetTokenUserInfoCallback(GetTokenLoginMethodHandler handler, Bundle bundle, LoginClient.Request request) {
        this.handler = handler;
        this.bundle = bundle;
        this.request = request;
    }

    @Override
    public void onSuccess(JSONObject resources) {
        try {
            // getString throws when "id" is missing or null, which sends the flow to the error
            // result below.
            String userId = resources.getString("id");
            bundle.putString("com.facebook.platform.extra.USER_ID", userId);
            handler.onComplete(request, bundle);
        } catch (JSONException ex) {
            // Both failure paths end the same pending request, carrying only the exception's
            // message.
            LoginClient loginClient = handler.loginClient;
            loginClient.complete(LoginClient.Result.createErrorResult(
                    loginClient.getPendingRequest(),
                    "Caught exception",
                    ex.getMessage()));
        }
    }

    @Override
    public void onFailure(BaseException error) {
        LoginClient loginClient = handler.loginClient;
        loginClient.complete(LoginClient.Result.createErrorResult(
                loginClient.getPendingRequest(),
                "Caught exception",
                error.getMessage()));
    }
}
