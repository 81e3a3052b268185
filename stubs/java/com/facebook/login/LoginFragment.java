package com.facebook.login;

/**
 * Stands in for the Facebook SDK's LoginFragment (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class LoginFragment {

    /**
     * Does nothing with the result.
     */
    public static void onLoginClientCompleted(LoginFragment fragment, LoginClient.Result result) {
    }
}
