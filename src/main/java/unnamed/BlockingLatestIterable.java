/*
 * Turns an observable source into a blocking Iterable that always hands out the newest item and
 * drops any the consumer was too slow to take. Each call to iterator() opens a new subscription.
 * The source is materialized, so values, errors and completion all arrive as Notification objects
 * in a single slot that holds one item, and a semaphore wakes the consumer thread.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingLatestIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;

    public BlockingLatestIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> it = new BlockingIterator<>();
        // Materializing turns the error and completion events into onNext items, which lets the
        // single slot carry them in order with the values.
        ApiObservable that = ApiObservable.wrap(source).materialize();
        that.subscribe(it);
        return it;
    }

    /**
     * 迭代器
     */
    static final class BlockingIterator<T> extends BaseDisposableObserver<Notification<T>> implements Iterator<T> {

        public Notification<T> current;
        public final Semaphore availableSignal = new Semaphore(0);
        public final AtomicReference<Notification<T>> latestValue = new AtomicReference<>();

        public BlockingIterator() {}

        @Override
        public void onNext(Notification<T> t) {
            // A permit is released only when the slot was empty, so there is never more than one
            // unread permit. If three items arrive before the consumer reads, the first releases a
            // permit, the next two overwrite it, and the consumer gets the third.
            boolean wasNotAvailable = latestValue.getAndSet(t) == null;
            if (wasNotAvailable) {
                availableSignal.release();
            }
        }

        @Override
        public void onError(Throwable e) {
            UndeliverableErrors.report(e);
        }

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public boolean hasNext() {
            // An error that was already taken stays in current, so every later call throws it
            // again.
            if (current != null && current.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(current.getError());
            }
            if (current == null) {
                try {
                    // Checked before acquire so the wait is refused where blocking is not allowed.
                    BlockingHelper.verifyNonBlocking();
                    availableSignal.acquire();
                    Notification<T> t = latestValue.getAndSet(null);
                    current = t;
                    if (t.isOnError()) {
                        throw ExceptionHelper.wrapOrThrow(t.getError());
                    }
                } catch (InterruptedException e) {
                    // On interrupt, the subscription is cancelled and the error is stored as
                    // current, so later calls rethrow it and never block again.
                    dispose();
                    Notification<T> t = Notification.createOnError(e);
                    current = t;
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            }
            // A completion notification stays in current and makes this false, so later calls
            // return false at once.
            return current.isOnNext();
        }

        @Override
        public T next() {
            if (hasNext()) {
                T v = current.getValue();
                // Clearing current makes the next hasNext wait for a fresh item.
                current = null;
                return v;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }
    }
}
