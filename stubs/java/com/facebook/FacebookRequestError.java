package com.facebook;

import android.os.Parcel;

import unnamed.BaseException;

/**
 * Stands in for the Facebook SDK's FacebookRequestError (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class FacebookRequestError {

    public FacebookRequestError(Parcel in) {
    }

    /** The error code. */
    public int h() {
        return 0;
    }

    /** The error message. */
    public String c() {
        return null;
    }

    public BaseException e() {
        return new BaseException(c());
    }
}
