package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for the Facebook SDK's FacebookSdk (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing beyond running tasks on its executor.
 */
public class FacebookSdk {

    public static final Executor executor = Executors.newSingleThreadExecutor();
    public static Context applicationContext;
    public static String applicationId;

    public static String getApplicationId() {
        return applicationId;
    }

    public static Context getApplicationContext() {
        // Null until set; the SDK throws when it is not initialized.
        return applicationContext;
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static boolean getCodelessSetupEnabled() {
        return false;
    }

    public static long getOnProgressThreshold() {
        return 65536;
    }

    public interface InitializeCallback {

        void onInitialized();
    }
}
