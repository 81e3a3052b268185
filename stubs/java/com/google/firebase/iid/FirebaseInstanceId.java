package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstanceId (its legacy push-token API). The served firebase-iid
 * asks Google Play services for the token, which cannot be had here: this one makes the install's
 * token on the device, a new random one each time FirebaseInstanceIdService is started for a token
 * refresh, as Google's push service hands one out.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The install's current token, or null until one has been made. */
    public String getToken() {
        // Null starts no token fetch here, unlike Firebase's getToken().
        return token;
    }

    void refreshToken() {
        token = UUID.randomUUID().toString();
    }
}
