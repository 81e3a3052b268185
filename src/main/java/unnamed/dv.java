package unnamed;

/**
 * {@link NotificationHelper} for the obfuscated observers: b replays one stored signal and tells
 * whether it was a terminal one.
 */
public final class dv {

    private dv() {
    }

    public static <U> boolean b(Object o, aq<? super U> observer) {
        if (NotificationHelper.isComplete(o)) {
            observer.onComplete();
            return true;
        }
        if (NotificationHelper.isError(o)) {
            observer.onError(NotificationHelper.getError(o));
            return true;
        }
        observer.onNext(NotificationHelper.<U>getValue(o));
        return false;
    }
}
