package com.facebook.share.model;

/**
 * Stands in for the Facebook SDK's ShareMedia (Facebook sign-in and sharing are not rebuilt): only
 * the members the fragments call, doing nothing.
 */
public class ShareMedia implements ShareModel {

    /**
     * Always PHOTO, whatever the media.
     */
    public Type getMediaType() {
        return Type.PHOTO;
    }

    public enum Type {
        PHOTO, VIDEO
    }
}
