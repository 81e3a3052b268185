package com.facebook.share.model;

import android.os.Parcel;

/**
 * Stands in for the Facebook SDK's GameRequestContent (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class GameRequestContent {

    /**
     * Reads nothing from the parcel.
     */
    public GameRequestContent(Parcel in) {
    }
}
