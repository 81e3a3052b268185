package unnamed;

import android.os.Bundle;

import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;

public class GetTokenCallback implements PlatformDialog.OnCompleteListener {
        public final GetTokenLoginMethodHandler owner;
        public final LoginClient.Request request;

        public GetTokenCallback(GetTokenLoginMethodHandler owner, LoginClient.Request request) {
            this.owner = owner;
            this.request = request;
        }

        @Override
        public void onCompleted(Bundle values) {
            // Forwards the bundle to the owner's getTokenCompleted, together with the request captured at
            // creation.
            owner.getTokenCompleted(request, values);
        }
    }
