package unnamed;

/**
 * An {@link Observer2} that also takes a single result: onSuccess is one onNext followed by
 * onComplete, and a bare onNext is a success.
 */
public interface Observer<T> extends Observer2<T>, SingleObserver<T> {

    /**
     * Each default calls the other, so an implementation must override at least one or calls
     * recurse without end.
     */
    @Override
    default void onNext(T t) {
        onSuccess(t);
    }

    @Override
    default void onSuccess(T t) {
        onNext(t);
        onComplete();
    }
}
