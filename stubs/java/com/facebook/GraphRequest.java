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

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        // Drops its arguments, so the callback never runs, unlike in the SDK.
        return new GraphRequest();
    }

    public void setSkipClientToken(boolean skipClientToken) {
    }

    public void setParameters(Bundle parameters) {
    }

    /** Sends nothing: the answer is empty. */
    public GraphResponse executeAndWait() {
        return new GraphResponse();
    }

    public interface Callback {

        void onCompleted(GraphResponse response);
    }

    public interface OnProgressCallback {

        void onProgress(long current, long max);
    }

    public static class ParcelableResourceWithMimeType<R extends Parcelable> {

        public ParcelableResourceWithMimeType(Parcel source, Object unused) {
        }
    }
}
