package com.facebook.login.widget;

/**
 * Stands in for the Facebook SDK's LoginButton (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class LoginButton {

    public enum ToolTipMode {
        AUTOMATIC, DISPLAY_ALWAYS, NEVER_DISPLAY
    }

    public class LoginClickListener {
    }
}
