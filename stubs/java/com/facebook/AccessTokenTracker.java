package com.facebook;

/**
 * Stands in for the Facebook SDK's AccessTokenTracker (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public abstract class AccessTokenTracker {

    /**
     * Never called here; the SDK calls it when the current token changes.
     */
    public abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
