package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Set;

/**
 * Stands in for the Facebook SDK's CameraEffectArguments (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class CameraEffectArguments {

    public final Bundle values = new Bundle();

    /**
     * Reads nothing, so keySet is empty.
     */
    public CameraEffectArguments(Parcel in) {
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }
}
