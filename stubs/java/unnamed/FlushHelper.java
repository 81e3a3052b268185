package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for the Facebook SDK's AppEventQueue (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class FlushHelper {

    public static void setScheduledFlush(ScheduledFuture scheduledFlush) {
    }

    /**
     * Sends nothing, unlike AppEventQueue.flush.
     */
    public static void flush(FlushTrigger reason) {
    }
}
