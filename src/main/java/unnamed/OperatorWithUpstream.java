package unnamed;

/**
 * {@link AbstractObservableWithUpstream} of the {@link ObservableSource} operators; source is the upstream.
 */
public abstract class OperatorWithUpstream<T, U> implements ObservableSource<U> {

    /**
     * The upstream that subclasses subscribe to in subscribeActual.
     */
    public final ObservableSource<T> source;

    public OperatorWithUpstream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Observer2<? super U> observer) {
        // No null check or wrapping; subclasses receive the observer as given.
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer2<? super U> observer);
}
