/*
 * Emits each element of an Iterable to an observer, either pushed in a loop or pulled through a
 * fused queue. subscribeActual obtains the iterator and checks for a first element up front, so a
 * failing or empty source ends with an error or completion before any IterableDisposable exists.
 * Otherwise the disposable wraps the iterator and is handed to onSubscribe. If the observer does
 * not request fusion there, drain pushes values until the end or disposal; if it does, the
 * observer pulls them with poll.
 */
package unnamed;

import java.util.Iterator;

public final class IterableObservable<T> extends ApiObservable<T> {
    public final Iterable<? extends T> source;

    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        Iterator<? extends T> it;

        // A throw from iterator() or the first hasNext() is reported through
        // EmptyDisposable.error, after throwIfFatal gets a chance to rethrow it.
        try {
            it = source.iterator();
        } catch (Throwable ex) {
            ExceptionUtil.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        boolean b;

        try {
            b = it.hasNext();
        } catch (Throwable ex) {
            ExceptionUtil.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        if (!b) {
            EmptyDisposable.complete(observer);
            return;
        }
        IterableDisposable<T> d = new IterableDisposable<T>(observer, it);
        observer.onSubscribe(d);

        // fusionEnabled can only be set by requestFusion during onSubscribe; when it is, the
        // observer pulls via poll and drain must not run, or both would call next() on the same
        // iterator.
        if (!d.fusionEnabled) {
            d.drain();
        }
    }

    static final class IterableDisposable<T>
            extends RejectOfferQueue<T> {

        public final Observer2<? super T> actual;
        public final Iterator<? extends T> iterator;

        public volatile boolean disposed;

        public boolean done;

        public boolean fusionEnabled;

        public boolean started;

        public IterableDisposable(Observer2<? super T> actual, Iterator<? extends T> iterator) {
            this.actual = actual;
            this.iterator = iterator;
        }

        public void drain() {
            do {
                if (isDisposed()) {
                    break;
                }
                T v;

                try {
                    // The first pass calls next() without hasNext() because subscribeActual
                    // already saw an element; later passes rely on the hasNext() at the end of the
                    // loop.
                    v = iterator.next();
                    ObjectHelper.requireNonNull(v, "The iterator returned a null value");
                } catch (Throwable ex) {
                    ExceptionUtil.throwIfFatal(ex);
                    actual.onError(ex);
                    break;
                }

                actual.onNext(v);

                // Disposal from inside onNext stops the loop before the iterator is asked for
                // more.
                if (isDisposed()) {
                    break;
                }

                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable ex) {
                    ExceptionUtil.throwIfFatal(ex);
                    actual.onError(ex);
                    break;
                }

                if (!b) {
                    if (!isDisposed()) {
                        actual.onComplete();
                    }
                    break;
                }
            } while (true);
        }

        @Override
        public int requestFusion(int mode) {
            // Only the 1 bit is accepted, e.g. mode 3 returns 1 and mode 2 returns 0, which leaves
            // push mode.
            if ((mode & 1) != 0) {
                fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        @Override
        public T poll() {
            if (done) {
                return null;
            }

            // The first poll skips hasNext() since one element is known to exist; later polls
            // check it and mark done at the end, e.g. a two-item list yields a, b, then null.
            if (started) {
                if (!iterator.hasNext()) {
                    done = true;
                    return null;
                }
            } else {
                started = true;
            }

            T v = iterator.next();
            ObjectHelper.requireNonNull(v, "The iterator returned a null value");
            return v;
        }

        @Override
        public boolean isEmpty() {
            return done;
        }

        @Override
        public void clear() {
            // Marking done without advancing the iterator makes every later poll return null.
            done = true;
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
