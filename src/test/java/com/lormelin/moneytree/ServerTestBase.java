package com.lormelin.moneytree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.server.LoanServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.ApiClient;
import unnamed.CommonUtil;

/** Runs each job's test against the stand-in loan server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected LoanServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so no state carries over from one test to the next.
        server = new LoanServer().start();
        // Must be set before any screen makes a call, or the calls miss this server.
        ApiClient.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        // Leaves the double-tap guard as a fresh start finds it, for the tests that follow.
        CommonUtil.lastClickTime = 0;
    }

    /** Lets the app's calls reach the server and their answers run on the main looper, until done. */
    protected static void waitFor(BooleanSupplier done) {
        // A ten-second limit on the wall clock, not on looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the queued main-thread work, such as answers coming from the server's thread,
            // before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here at the latest.
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets every call the screen has made, and the calls their answers make, come back. */
    protected static void settle() {
        long quietSince = System.currentTimeMillis();
        // Returns only after 300 ms in a row with nothing queued on the main looper; any work that
        // runs restarts the wait.
        while (System.currentTimeMillis() - quietSince < 300) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The list shows its first two rows together, the second below the first. */
    protected static void assertTwoRowsShow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the row is not laid out, for example when the first row fills the whole list.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull("the second row is not on screen", second);
        // The second row starts at or below the first row's bottom, so the two do not overlap.
        assertTrue(second.itemView.getTop() >= list.findViewHolderForAdapterPosition(0).itemView.getBottom());
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        // Throws NullPointerException if no toast was shown or its view has no
        // android.R.id.message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
