/*
 * Checks CommonUtil's number and date formatting and its double tap guard, which is keyed to the
 * time of the last click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {
    @Test
    public void amountsDatesStepsAndTheDoubleTapGuard() throws InterruptedException {
        assertEquals("12,500", CommonUtil.format("12500"));
        // Grouping is added and the trailing zero of 1234.50 is dropped.
        assertEquals("1,234.5", CommonUtil.formatAmount("1234.50"));
        // 2026-03-05 12:00 UTC, as the server sends it
        assertEquals("05/03/2026", CommonUtil.format("1772712000000", 11));
        // With the same format argument, a null timestamp yields an empty string.
        assertEquals("", CommonUtil.format(null, 11));
        // 7 divided by 2 is 3.5, which at scale 0 rounds up to 4.0.
        assertEquals(4.0, CommonUtil.divide(7, 2, 0), 0);

        // The first call records the click time and answers false; a call within FAST_CLICK_DELAY
        // after it answers true.
        assertFalse(CommonUtil.isFastClick());
        assertTrue(CommonUtil.isFastClick());
        // After the full delay has passed, a click counts again.
        Thread.sleep(CommonUtil.FAST_CLICK_DELAY);
        assertFalse(CommonUtil.isFastClick());
    }
}
