package com.facebook;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GraphResponse;

/**
 * Stands in for the Facebook SDK's GraphRequest (Facebook sign-in and sharing are not rebuilt):
 * only the members the fragments call, doing nothing.
 */
public class GraphRequest {

    public static GraphRequest a(AccessToken accessToken, String graphPath, b callback) {
        return new GraphRequest();
    }

    public void a(boolean skipClientToken) {
    }

    public void a(Bundle parameters) {
    }

    /** Sends nothing: the answer is empty. */
    public GraphResponse c() {
        return new GraphResponse();
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface b {

        void a(GraphResponse response);
    }

    public interface d {

        void a(long current, long max);
    }

    public static class ParcelableResourceWithMimeType<R extends Parcelable> {

        public ParcelableResourceWithMimeType(Parcel source, Object unused) {
        }
    }
}
