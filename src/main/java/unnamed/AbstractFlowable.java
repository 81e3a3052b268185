package unnamed;

/**
 * Base of the operators that read one upstream {@link Publisher}.
 */
public abstract class AbstractFlowable<T, R> implements Publisher<R> {

    public final Publisher<T> source;

    public AbstractFlowable(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Subscriber<? super R> subscriber) {
        // Adds nothing of its own; every subscriber goes straight to subscribeActual.
        subscribeActual(subscriber);
    }

    protected abstract void subscribeActual(Subscriber<? super R> subscriber);
}
