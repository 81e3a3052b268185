package com.facebook.share.widget;

/**
 * Stands in for the Facebook SDK's LikeView (Facebook sign-in and sharing are not rebuilt): only
 * the members the fragments call, doing nothing.
 */
public class LikeView {

    public static void toggleLike(LikeView view) {
    }

    public enum AuxiliaryViewPosition {
        BOTTOM, INLINE, TOP
    }
}
