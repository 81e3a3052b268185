package unnamed;

import android.os.Looper;

public final class BlockingHelper {

    private BlockingHelper() {
    }

    /**
     * Throws when the caller is about to block the main thread.
     */
    public static void checkNotMainThread() {
        // A thread without a looper gets null here, so it passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Attempt to block on the main thread");
        }
    }

    public static void verifyNonBlocking() {
        checkNotMainThread();
    }
}
