/*
 * Each subscribing observer is passed directly to the wrapped source, with no operator in between.
 */
package unnamed;

/**
 * Wrap an Observable into a ApiObservable.
 */
public final class DirectObservable<T> extends ApiObservable<T> {

    public final Observable<T> source;

    public DirectObservable(Observable<T> source)
    {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> t) {
        source.subscribe(t);
    }

}
