package com.facebook.share.model;

import android.os.Bundle;

import java.util.Set;

/**
 * Stands in for the Facebook SDK's ShareOpenGraphAction (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ShareOpenGraphAction {

    public final Bundle values = new Bundle();

    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }
}
