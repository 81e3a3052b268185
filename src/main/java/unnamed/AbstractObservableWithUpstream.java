package unnamed;

/**
 * Base of the operators that read one upstream source.
 */
public abstract class AbstractObservableWithUpstream<T, U> extends ApiObservable<U> {

    /**
     * Kept for subclasses; this base never subscribes to it itself.
     */
    public final Observable<T> source;

    public AbstractObservableWithUpstream(Observable<T> source) {
        this.source = source;
    }
}
