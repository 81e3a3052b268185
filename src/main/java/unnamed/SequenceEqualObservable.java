/*
 * Gives stream subscribers the sequence comparison of two sources. Each subscription builds a new
 * SequenceEqualSingle from the stored sources, comparer and buffer size.
 */
package unnamed;

/**
 * {@link SequenceEqualSingle} as a stream: its Boolean is one item, then completion.
 */
public final class SequenceEqualObservable<T> extends ApiObservable<Boolean> {

    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;
    public final BiPredicate<? super T, ? super T> comparer;
    public final int bufferSize;

    public SequenceEqualObservable(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                                   BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        // Nothing is built at construction. The work starts only here, with a fresh
        // SequenceEqualSingle for each subscriber, so no instance is shared between two
        // subscriptions.
        new SequenceEqualSingle<T>(first, second, comparer, bufferSize).subscribe(observer);
    }
}
