package com.facebook.share.internal;

import android.app.Dialog;

/**
 * Stands in for the Facebook SDK's DeviceShareDialogFragment (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class DeviceShareDialogFragment {

    public Dialog dialog;

    public static Dialog getDialog(DeviceShareDialogFragment fragment) {
        return fragment.dialog;
    }
}
