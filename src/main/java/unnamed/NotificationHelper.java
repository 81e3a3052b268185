package unnamed;

/**
 * Stores a signal as one Object: an item as itself, completion as COMPLETE, an error wrapped.
 */
public enum NotificationHelper {
    COMPLETE;

    /**
     * Errors are wrapped so that a Throwable sent as an item is not taken for an error.
     */
    static final class ErrorNotification {
        final Throwable error;

        ErrorNotification(Throwable error) {
            this.error = error;
        }
    }

    public static <T> Object next(T value) {
        return value;
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable error) {
        return new ErrorNotification(error);
    }

    public static boolean isComplete(Object o) {
        return o == COMPLETE;
    }

    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        // Unchecked cast. On COMPLETE or an error wrapper it returns that object, not an item.
        return (T) o;
    }

    public static Throwable getError(Object o) {
        // Throws ClassCastException when o is not an error wrapper.
        return ((ErrorNotification) o).error;
    }

    /**
     * Replays one stored signal to the observer and tells whether it was a terminal one.
     */
    public static <U> boolean accept(Object o, Observer2<? super U> observer) {
        if (isComplete(o)) {
            observer.onComplete();
            return true;
        }
        if (isError(o)) {
            observer.onError(getError(o));
            return true;
        }
        // Anything else is an item; false tells the caller the stream goes on.
        observer.onNext(NotificationHelper.<U>getValue(o));
        return false;
    }
}
