package unnamed;

/**
 * {@link AbstractObservableWithUpstream} of the obfuscated operators; a_3 is the upstream.
 */
public abstract class Jr<T, U> implements Zp<U> {

    public final Zp<T> a_3;

    public Jr(Zp<T> source) {
        this.a_3 = source;
    }

    @Override
    public void subscribe(aq<? super U> observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(aq<? super U> observer);
}
