package com.facebook.login;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's GetTokenLoginMethodHandler (Facebook sign-in and sharing are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class GetTokenLoginMethodHandler {

    public LoginClient loginClient;

    /**
     * Passes no result to loginClient.
     */
    public void getTokenCompleted(LoginClient.Request request, Bundle result) {
    }

    public void onComplete(LoginClient.Request request, Bundle result) {
    }
}
