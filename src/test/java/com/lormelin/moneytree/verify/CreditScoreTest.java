/*
 * Checks that the credit score web screen opens the test server's page from its Intent extras,
 * shows the given title, refuses mixed content and closes when the page's script calls back
 * through the JavaScript bridge.
 */
package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;

import com.lormelin.moneytree.ServerTestBase;
import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CreditScoreTest extends ServerTestBase {
    @Test
    public void pageLoadsUnderItsTitleAndItsDoneButtonCloses() {
        String url = server.url() + "page/credit";
        // setup() runs the activity through create, start and resume, so the title is set and the
        // URL loaded before the asserts read them.
        CreditScoreWebActivityMoneyTree activity = Robolectric.buildActivity(CreditScoreWebActivityMoneyTree.class,
                new Intent().putExtra("url", url).putExtra("titleMoneytree", "Credit Score").putExtra("type", "credit")).setup().get();
        assertEquals("Credit Score", activity.titleView.getText().toString());
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        // The WebView is set to refuse http content inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.getSettings().getMixedContentMode());
        ((CreditScoreWebActivityMoneyTree.JsBridge) shadowOf(activity.webView).getJavascriptInterface("Android")).backApp();
        // Calling backApp on the bridge registered under the name "Android" is what finishes the
        // screen.
        assertTrue(activity.isFinishing());
    }
}
