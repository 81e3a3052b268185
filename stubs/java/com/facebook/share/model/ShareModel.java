package com.facebook.share.model;

/**
 * Stands in for the Facebook SDK's ShareModel (Facebook sign-in and sharing are not rebuilt): only
 * the members the fragments call, doing nothing.
 */
public interface ShareModel {
}
