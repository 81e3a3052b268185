/*
 * Each call to iterator() subscribes a fresh LatestObserver to the source, so separate iterators
 * follow it independently. The observer keeps only the newest notification in a volatile field,
 * overwriting older ones. The iterator reads that field, so values arriving between reads are
 * skipped and the same value can be returned again. Completion ends iteration, and an error is
 * rethrown from next().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Subscribes to the source and exposes its most recent value through the Iterable interface,
 * where the Iterator.remove() is not supported.
 *
 * @param <T> the value type
 */
public final class LatestIterable<T> implements Iterable<T> {
    public final Observable<T> source;
    public final T initialValue;

    public LatestIterable(Observable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        LatestObserver<T> lo = new LatestObserver<T>(initialValue);
        source.subscribe(lo);
        return lo.createIterator();
    }

    static final class LatestObserver<T> extends BaseDisposableObserver<T> {
        public volatile Object latest;

        public LatestObserver(T value) {
            // Seeding with the initial value makes the first next() return it if the source has
            // emitted nothing yet.
            this.latest = NotificationHelper.next(value);
        }

        @Override
        public void onComplete() {
            latest = NotificationHelper.complete();
        }

        @Override
        public void onError(Throwable e) {
            latest = NotificationHelper.error(e);
        }

        @Override
        public void onNext(T args) {
            latest = NotificationHelper.next(args);
        }

        public LatestIterator createIterator() {
            return new LatestIterator();
        }

        final class LatestIterator implements Iterator<T> {
            public Object value;

            @Override
            public boolean hasNext() {
                // hasNext takes a snapshot so the following next() reports the same notification;
                // an error still counts as having a next, so next() can throw it.
                value = latest;
                return !NotificationHelper.isComplete(value);
            }

            @Override
            public T next() {
                try {
                    if (value == null) {
                        value = latest;
                    }
                    if (NotificationHelper.isComplete(value)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationHelper.isError(value)) {
                        throw ExceptionHelper.wrap(NotificationHelper.getError(value));
                    }
                    return NotificationHelper.getValue(value);
                } finally {
                    // Clearing the snapshot makes a next() with no preceding hasNext() read the
                    // field afresh.
                    value = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
