package unnamed;

/**
 * A source of one value or an error; subscribeActual does the work for each observer.
 */
public abstract class Single<T> implements SubscribableSource<T> {

    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        // Nothing is checked or wrapped here; each subscribe runs subscribeActual once.
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver<? super T> observer);
}
