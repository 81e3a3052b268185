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
public class ActivityNavigatorTest {
    @Test
    public void firstLaunchHoldsUntilClearedAndTheSessionStartsSignedOut() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ActivityNavigator.isFirstLaunch(context));
        assertEquals("", ActivityNavigator.getToken(context));
        assertEquals("0", ActivityNavigator.getTimeCut(context));

        ActivityNavigator.setFirstLaunch(context, false);
        assertFalse(ActivityNavigator.isFirstLaunch(context));
    }
}
