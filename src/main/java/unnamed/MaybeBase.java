package unnamed;

/**
 * A source that ends with one value (onSuccess), nothing (onComplete) or an error.
 */
public abstract class MaybeBase<T> implements Subscribable<T> {

    @Override
    public void subscribe(Observer<? super T> observer) {
        // The observer goes straight to subscribeActual, with no wrapping or null check.
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);
}
