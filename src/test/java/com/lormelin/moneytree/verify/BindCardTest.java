package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.lormelin.moneytree.ui.activity.LoadingBindCardActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;
import com.lormelin.moneytree.ui.activity.personinfo.BankInfoActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Follows the card-binding path. The bank form's add-card button opens a web page, and backing out
 * of it opens the status screen. The status screen stays open until the test server confirms the
 * card, then returns to the bank form with the same product id. The confirm is posted while the
 * status screen is stopped, so the result must be picked up after the user comes back.
 */
public class BindCardTest extends VerifyTestBase {
    @Test
    public void addCardPageThenStatusPollsUntilTheCardIsBoundAndReturnsToTheBankForm() throws Exception {
        BankInfoActivityMoneyTreeMoneyTree bank = Robolectric.buildActivity(BankInfoActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1")).setup().get();
        waitFor(() -> bank.bindState != null);
        bank.binding.addRepayCardView.performClick();
        waitFor(() -> shadowOf(bank).peekNextStartedActivity() != null);
        Intent page = shadowOf(bank).getNextStartedActivity();
        WebBindCardActivityMoneyTree web = Robolectric.buildActivity(WebBindCardActivityMoneyTree.class, page).setup().get();
        String url = page.getStringExtra("url");
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // The back key on the web page starts the status screen.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent status = shadowOf(web).getNextStartedActivity();
        assertEquals(LoadingBindCardActivityMoneyTreeMoneyTree.class.getName(), status.getComponent().getClassName());

        ActivityController<LoadingBindCardActivityMoneyTreeMoneyTree> controller = Robolectric.buildActivity(LoadingBindCardActivityMoneyTreeMoneyTree.class, status).setup();
        LoadingBindCardActivityMoneyTreeMoneyTree loading = controller.get();
        // Lets one second of real time pass; with no card bound yet, the status screen must still
        // be open.
        long asked = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > asked);
        assertFalse(loading.isFinishing());
        controller.pause().stop(); // the user leaves the app while the card is still binding
        // The reference is everything after the first '=' in the page url, e.g.
        // "...?reference=abc" gives "abc". Posting it with a bank code binds the card on the
        // server.
        post("page/bindcard/confirm?reference=" + url.substring(url.indexOf('=') + 1) + "&bankCode=058", "");
        // Runs the main looper three seconds ahead while the screen is stopped, so delayed work
        // queued before the stop has its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Brings the stopped screen back to the foreground, as when the user returns.
        controller.restart().start().resume();
        waitFor(loading::isFinishing);
        Intent back = shadowOf(loading).getNextStartedActivity();
        assertEquals(BankInfoActivityMoneyTreeMoneyTree.class.getName(), back.getComponent().getClassName());
        assertEquals("1", back.getStringExtra("productId"));
    }
}
