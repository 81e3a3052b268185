package unnamed;

/**
 * {@link AbstractObservableWithUpstream} of the obfuscated operators; a_3 is the upstream.
 */
public abstract class Jr<T, U> implements ObservableSource<U> {

    public final ObservableSource<T> a_3;

    public Jr(ObservableSource<T> source) {
        this.a_3 = source;
    }

    @Override
    public void subscribe(Observer2<? super U> observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer2<? super U> observer);
}
