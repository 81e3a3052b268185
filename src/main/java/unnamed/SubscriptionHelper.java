package unnamed;

public final class SubscriptionHelper {

    private SubscriptionHelper() {
    }

    /**
     * True when next may become the upstream: it is not null and none is held yet.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            UndeliverableErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            // The newcomer is cancelled so it is not left open without an owner; the held one
            // stays.
            next.cancel();
            UndeliverableErrors.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    public static boolean validate(long n) {
        // Zero or negative counts are reported, not thrown, and false tells the caller to drop the
        // request.
        if (n <= 0) {
            UndeliverableErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }
}
