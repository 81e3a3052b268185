package unnamed;

/**
 * The disposable of a source that ends at once, before it has any work to cancel.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static void complete(Observer2<?> observer) {
        // onSubscribe must come before the terminal signal, as every observer expects.
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable e, Observer2<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void error(Throwable e, Observer<?> observer) {
        error(e, (Observer2<?>) observer);
    }

    public static void error(Throwable e, SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Always true: there is nothing to cancel, and dispose() does nothing.
        return this == INSTANCE;
    }
}
