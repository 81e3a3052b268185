/*
 * Gives stream subscribers the collecting of a source into one collection. Each subscription
 * builds a new ToCollection from the stored source, supplier and collector, so subscribers never
 * share one ToCollection instance.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * {@link ToCollection} as a stream: the filled collection is one item, then completion.
 */
public final class ToCollectionObservable<T, U> extends ApiObservable<U> {

    public final Observable<T> source;
    public final Callable<? extends U> supplier;
    public final BiConsumer<? super U, ? super T> collector;

    public ToCollectionObservable(Observable<T> source, Callable<? extends U> supplier, BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.supplier = supplier;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        // Nothing is built at construction; the work starts only here, once for each subscriber.
        new ToCollection<T, U>(source, supplier, collector).subscribe(observer);
    }
}
