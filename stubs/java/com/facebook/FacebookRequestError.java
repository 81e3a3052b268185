package com.facebook;

import android.os.Parcel;

import unnamed.BaseException;

/**
 * Stands in for the Facebook SDK's FacebookRequestError (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class FacebookRequestError {

    /**
     * Reads nothing from the parcel.
     */
    public FacebookRequestError(Parcel in) {
    }

    public int getSubErrorCode() {
        return 0;
    }

    public String getErrorMessage() {
        return null;
    }

    public BaseException getException() {
        return new BaseException(getErrorMessage());
    }
}
