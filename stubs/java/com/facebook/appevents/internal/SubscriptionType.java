package com.facebook.appevents.internal;

/**
 * Stands in for the Facebook SDK's SubscriptionType (Facebook sign-in and sharing are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public enum SubscriptionType {
    EXPIRE
}
