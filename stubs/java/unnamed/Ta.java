package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for the Facebook SDK's AppEventQueue (obfuscated) (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class Ta {

    public static void a(ScheduledFuture scheduledFuture) {
    }

    public static void b(Ya reason) {
    }
}
