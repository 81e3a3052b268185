/*
 * Holds one stream signal as a single Object built by NotificationHelper: the item itself, the
 * COMPLETE marker or an error wrapper. The methods answer which kind of signal it is.
 */
package unnamed;

/**
 * One signal (item, error or completion) as a value.
 */
public final class Notification<T> {

    public final Object value;

    /**
     * Package-private; the static create methods build the stored form.
     */
    Notification(Object value) {
        this.value = value;
    }

    public static <T> Notification<T> createOnNext(T value) {
        return new Notification<T>(NotificationHelper.next(value));
    }

    public static <T> Notification<T> createOnError(Throwable error) {
        return new Notification<T>(NotificationHelper.error(error));
    }

    public static <T> Notification<T> createOnComplete() {
        return new Notification<T>(NotificationHelper.complete());
    }

    public boolean isOnError() {
        return NotificationHelper.isError(value);
    }

    public boolean isOnNext() {
        // Anything that is neither COMPLETE nor an error wrapper counts as an item, including
        // null. For example, createOnNext(null) gives isOnNext true and getValue null, so use
        // isOnNext, not getValue, to tell an item from completion.
        return !NotificationHelper.isComplete(value) && !isOnError();
    }

    /**
     * The item, or null for an error or completion.
     */
    public T getValue() {
        return isOnNext() ? NotificationHelper.<T>getValue(value) : null;
    }

    public Throwable getError() {
        return isOnError() ? NotificationHelper.getError(value) : null;
    }
}
