package com.facebook;

/**
 * Stands in for the Facebook SDK's Profile (Facebook sign-in and sharing are not rebuilt): only
 * the members the fragments call, doing nothing.
 */
public class Profile {

    /** No profile is ever current here. */
    public static Profile getCurrentProfile() {
        return null;
    }

    /**
     * Fetches nothing, so the current profile stays null.
     */
    public static void fetchProfileForCurrentAccessToken() {
    }
}
