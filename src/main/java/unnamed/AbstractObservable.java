package unnamed;

/**
 * A source that shares one upstream run; connect starts it and hands out its disposable.
 */
public abstract class AbstractObservable<T> extends ApiObservable<T> {

    /**
     * The consumer receives the Disposable that ends the run this call starts.
     */
    public abstract void connect(Consumer<? super Disposable> connection);
}
