package com.facebook.share.internal;

import android.os.Parcel;

/**
 * Stands in for the Facebook SDK's LikeContent (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class LikeContent {

    public String objectId;
    public String objectType;

    /**
     * Reads nothing from the parcel, so both ids stay null.
     */
    public LikeContent(Parcel in) {
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }
}
