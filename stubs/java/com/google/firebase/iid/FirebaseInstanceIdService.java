package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's legacy FirebaseInstanceIdService (firebase-iid before 20.x), which no
 * served version has: a plain service whose subclasses hear of a new push token through
 * onTokenRefresh(). It binds to nothing.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
