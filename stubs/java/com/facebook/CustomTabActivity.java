package com.facebook;

import android.app.Activity;

/**
 * Stands in for the Facebook SDK's CustomTabActivity (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class CustomTabActivity extends Activity {
}
