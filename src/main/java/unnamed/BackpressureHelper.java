/*
 * Lock-free updates to a shared requested-items counter. Each method retries a compare-and-set
 * until no other thread changed the value in between.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the count of requested items; Long.MAX_VALUE means unbounded and never goes down.
 */
public final class BackpressureHelper {

    private BackpressureHelper() {
    }

    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // A sum that wraps below zero is capped, so Long.MAX_VALUE - 5 plus 10 gives
            // Long.MAX_VALUE instead of a negative count.
            long u = r + n < 0 ? Long.MAX_VALUE : r + n;
            if (requested.compareAndSet(r, u)) {
                // Returns the count before the addition, so the caller can see whether it was
                // zero.
                return r;
            }
        }
    }

    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }
}
