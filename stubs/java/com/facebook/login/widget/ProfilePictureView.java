package com.facebook.login.widget;

import unnamed.ProfileImageResponse;

/**
 * Stands in for the Facebook SDK's ProfilePictureView (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ProfilePictureView {

    /**
     * Sets no picture from the response.
     */
    public static void processResponse(ProfilePictureView view, ProfileImageResponse response) {
    }
}
