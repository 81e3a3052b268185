package unnamed;

/**
 * A source that runs its work for each observer in subscribeActual.
 */
public abstract class ApiObservable<T> implements Observable<T> {

    @Override
    public void subscribe(Observer2<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer2<? super T> observer);

    /**
     * Hands this source to the transformer, e.g. {@link SchedulerTransformer#applySchedulers()}.
     */
    public <R> Observable<R> compose(StreamTransformer<T, R> transformer) {
        return transformer.transform(this);
    }
}
