/*
 * Checks the two consent screens that the splash can open. open passes both page urls from the
 * test server as extras. assertMainOpened checks that the screen is finishing and that the next
 * activity it started is the main screen. Accept on the permission screen needs its box ticked
 * first; the permission answer then goes to the helper fragment and the first launch is marked
 * done. Reject finishes either screen.
 */
package com.lormelin.moneytree.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.SplashActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppPreferences;
import unnamed.PermissionHelper;

public class ConsentTest extends ServerTestBase {
    <A extends Activity> A open(Class<A> screen) {
        Intent intent = new Intent().putExtra("permission_url", server.url() + "page/permission")
                .putExtra("privacy_url", server.url() + "page/privacy");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void assertMainOpened(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(MainActivityMoneyTree.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionAcceptAsksThePermissionsThenOpensMain() {
        PermissionActivityMoneyTreeMoneyTree screen = open(PermissionActivityMoneyTreeMoneyTree.class);
        // The web view never loads http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, screen.webView.getSettings().getMixedContentMode());
        // Accept stays disabled until the checkbox is clicked.
        assertFalse(screen.findViewById(R.id.btn_accept_moneytree).isEnabled());
        screen.checkBox.performClick();
        screen.findViewById(R.id.btn_accept_moneytree).performClick();
        // All eight results are denials, yet main still opens, so refused permissions do not block
        // the flow.
        int[] denied = new int[8];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Hands request code 300 and the results straight to the fragment that PermissionHelper
        // adds under its tag, as the system would after its dialog.
        screen.getSupportFragmentManager().findFragmentByTag(PermissionHelper.FRAGMENT_TAG)
                .onRequestPermissionsResult(300, SplashActivityMoneyTreeMoneyTree.PERMISSIONS, denied);
        assertFalse(AppPreferences.isFirstLaunch(screen));
        assertMainOpened(screen);

        screen = open(PermissionActivityMoneyTreeMoneyTree.class);
        screen.findViewById(R.id.btn_reject_moneytree).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyAcceptOpensMainRejectLeaves() {
        // The permissions are granted beforehand, so this test covers accepting with nothing left
        // to ask.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(SplashActivityMoneyTreeMoneyTree.PERMISSIONS);
        PrivacyActivityMoneyTreeMoneyTree screen = open(PrivacyActivityMoneyTreeMoneyTree.class);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, screen.webView.getSettings().getMixedContentMode());
        screen.findViewById(R.id.btn_accept_moneytree).performClick();
        assertMainOpened(screen);

        screen = open(PrivacyActivityMoneyTreeMoneyTree.class);
        screen.findViewById(R.id.btn_reject_moneytree).performClick();
        assertTrue(screen.isFinishing());
    }
}
