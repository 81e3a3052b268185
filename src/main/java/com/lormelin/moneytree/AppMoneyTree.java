/*
 * Application subclass that, on process start, publishes itself through the static instance field,
 * then hands its context to the app initializer, Firebase and the utility library and sets a
 * default font asset.
 */
package com.lormelin.moneytree;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.FirebaseApp;

import unnamed.AppInitializer;
import unnamed.FontLoader;

public class AppMoneyTree extends Application {
    public static AppMoneyTree instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AppInitializer.setContext(this);
        FirebaseApp.initializeApp(this);
        Utils.init(this);
        FontLoader.setDefaultFont(this, "font/avenir_medium.ttf");

    }
}
