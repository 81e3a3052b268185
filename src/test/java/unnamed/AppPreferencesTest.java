/*
 * Checks that a fresh application starts with first launch set, an empty token and a time cut of
 * "0", and that first launch stays cleared once it is set to false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    @Test
    public void firstLaunchHoldsUntilClearedAndTheSessionStartsSignedOut() {
        // Robolectric builds a new application for each test, so the stored preferences start
        // empty.
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppPreferences.isFirstLaunch(context));
        assertEquals("", AppPreferences.getToken(context));
        assertEquals("0", AppPreferences.getTimeCut(context));

        // Clearing the flag is persisted, and a fresh read sees it.
        AppPreferences.setFirstLaunch(context, false);
        assertFalse(AppPreferences.isFirstLaunch(context));
    }
}
