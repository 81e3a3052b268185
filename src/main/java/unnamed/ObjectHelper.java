package unnamed;

public final class ObjectHelper {

    private ObjectHelper() {
    }

    /**
     * Throws NullPointerException with the message when object is null, else returns it.
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Same check, message and exception as requireNonNull.
     */
    public static <T> T checkNotNull(T object, String message) {
        return requireNonNull(object, message);
    }

    public static int compare(long v1, long v2) {
        // Gives negative, zero or positive without the overflow that subtracting longs can cause.
        return Long.compare(v1, v2);
    }
}
