package com.facebook.login;

import android.os.Bundle;

import unnamed.BaseException;

/**
 * Stands in for the Facebook SDK's WebViewLoginMethodHandler (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class WebViewLoginMethodHandler {

    /**
     * Ignores the values and the error.
     */
    public void onWebDialogComplete(LoginClient.Request request, Bundle values, BaseException error) {
    }
}
