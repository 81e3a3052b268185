package unnamed;

/**
 * {@link AbstractObservableWithUpstream} of the {@link Zp} operators; source is the upstream.
 */
public abstract class OperatorWithUpstream<T, U> implements Zp<U> {

    public final Zp<T> source;

    public OperatorWithUpstream(Zp<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(aq<? super U> observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(aq<? super U> observer);
}
