/*
 * When the Firebase instance ID token is refreshed, the framework calls onTokenRefresh, which
 * reads the current token and hands it, with the application context, to AppPreferences.sendToken.
 */
package com.lormelin.moneytree.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.AppPreferences;

public class MyFirebaseInstanceIDServiceMoneyTree extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        AppPreferences.sendToken(getApplicationContext(),refreshedToken);
    }
}
