package com.lormelin.moneytree.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SplashActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.AppConfig;

/**
 * Checks where the splash screen routes. start builds the splash, waits for it to finish and
 * returns the intent it started. On first launch it goes to the permission screen with both page
 * urls and sets the terms url. After the first launch it goes to privacy, and with the permissions
 * granted it goes to main.
 */
public class StartTest extends ServerTestBase {
    static Intent start() {
        Activity splash = Robolectric.buildActivity(SplashActivityMoneyTreeMoneyTree.class).setup().get();
        waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startRoutesByFirstLaunchAndPermissions() {
        Intent next = start();
        assertEquals(PermissionActivityMoneyTreeMoneyTree.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("permission_url").endsWith("/page/permission"));
        assertTrue(next.getStringExtra("privacy_url").endsWith("/page/privacy"));
        // The splash also sets the shared terms url that the login screen reads.
        assertTrue(AppConfig.termsUrl.endsWith("/page/terms"));

        // Marks the first launch done, as accepting on the permission screen does in ConsentTest.
        AppPreferences.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        assertEquals(PrivacyActivityMoneyTreeMoneyTree.class.getName(), start().getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivityMoneyTreeMoneyTree.PERMISSIONS);
        assertEquals(MainActivityMoneyTree.class.getName(), start().getComponent().getClassName());
    }
}
