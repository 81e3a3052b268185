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
        assertEquals("12,500", DateFormatter.format("12500"));
        assertEquals("1,234.5", DateFormatter.formatAmount("1234.50"));
        // 2026-03-05 12:00 UTC, as the server sends it
        assertEquals("05/03/2026", DateFormatter.format("1772712000000", 11));
        assertEquals("", DateFormatter.format(null, 11));
        assertEquals(4.0, DateFormatter.divide(7, 2, 0), 0);

        assertFalse(DateFormatter.isFastClick());
        assertTrue(DateFormatter.isFastClick());
        Thread.sleep(DateFormatter.FAST_CLICK_DELAY);
        assertFalse(DateFormatter.isFastClick());
    }
}
