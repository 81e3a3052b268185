package unnamed;

/**
 * Represents an empty source.
 */
public final class EmptySource extends ApiObservable<Object> implements ResultCallable<Object> {
    /**
     * A singleton instance of this stateless operator.
     */
    public static final ApiObservable<Object> INSTANCE = new EmptySource();

    /**
     * Completes the observer at once without emitting any item.
     */
    @Override
    public void subscribeActual(Observer2<? super Object> s) {
        EmptyDisposable.complete(s);
    }

    /**
     * call returns null because this source has no value.
     */
    @Override
    public Object call() {
        return null;
    }
}
