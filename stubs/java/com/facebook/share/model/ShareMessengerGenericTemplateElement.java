package com.facebook.share.model;

import android.os.Parcel;

/**
 * Stands in for the Facebook SDK's ShareMessengerGenericTemplateElement (Facebook sign-in and
 * sharing are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ShareMessengerGenericTemplateElement {

    /**
     * Reads nothing from the parcel.
     */
    public ShareMessengerGenericTemplateElement(Parcel in) {
    }
}
