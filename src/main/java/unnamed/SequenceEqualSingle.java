/*
 * Single that subscribes to two sources and emits true when both produce equal items in the same
 * order and in the same count. It emits false at the first mismatch or length difference, or an
 * error from either source or from the comparer. A coordinator owns one queue-backed observer per
 * source, and each observer event enqueues an item or records termination, then calls drain. drain
 * is serialized by an AtomicInteger work counter, so one thread compares at a time while other
 * callers only raise the counter. Both upstream subscriptions sit in a two-slot disposable array,
 * which dispose cancels.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceEqualSingle<T> extends Single<Boolean> implements ObservableConvertible<Boolean> {

    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;
    public final BiPredicate<? super T, ? super T> comparer;
    public final int bufferSize;

    public SequenceEqualSingle(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                               BiPredicate<? super T, ? super T> comparer, int bufferSize) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {

        // The observer gets the coordinator as its disposable before either source is subscribed,
        // so it can dispose before any item flows.
        EqualCoordinator<T> ec = new EqualCoordinator<T>(observer, bufferSize, first, second, comparer);
        observer.onSubscribe(ec);
        ec.subscribe();
    }

    @Override
    public ApiObservable<Boolean> fuseToObservable() {
        return UndeliverableErrors.wrap(new SequenceEqualObservable<T>(first, second, comparer, bufferSize));
    }

    /**
     * The AtomicInteger value counts pending drain requests. v1 and v2 hold each side's current
     * unmatched head between drain passes.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {

        public static final long serialVersionUID = -6178010334400373240L;
        public final SingleObserver<? super Boolean> actual;
        public final BiPredicate<? super T, ? super T> comparer;
        public final ObservableSource<? extends T> first;
        public final ObservableSource<? extends T> second;
        public final EqualObserver<T>[] subscribers;
        public volatile boolean disposed;
        public T v1;
        public T v2;

        public EqualCoordinator(SingleObserver<? super Boolean> actual, int bufferSize, ObservableSource<? extends T> first,
                         ObservableSource<? extends T> second, BiPredicate<? super T, ? super T> comparer) {
            this.actual = actual;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            @SuppressWarnings("unchecked")
            EqualObserver<T>[] as = new EqualObserver[2];
            subscribers = as;
            as[0] = new EqualObserver<T>(this, 0, bufferSize);
            as[1] = new EqualObserver<T>(this, 1, bufferSize);
            resources = new DisposableArray(2);
        }

        public final DisposableArray resources;

        /**
         * Returns false when the slot was already disposed, in which case replace has already
         * disposed s.
         */
        public boolean setResource(Disposable s, int index) {
            return resources.replace(index, s);
        }

        public void subscribe() {
            EqualObserver<T>[] as = subscribers;
            // first is subscribed before second, so a synchronous first source may enqueue all its
            // items and finish before second emits anything. drain then just waits for the second
            // side.
            first.subscribe(as[0]);
            second.subscribe(as[1]);
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                resources.dispose();

                // The queues are cleared here only when no drain is running. Otherwise the
                // increment makes the active drain see disposed and clear them itself.
                if (getAndIncrement() == 0) {
                    EqualObserver<T>[] as = subscribers;
                    as[0].queue.clear();
                    as[1].queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Sets disposed so that later drain calls clear the queues and exit, then empties both
         * queues at once.
         */
        public void cancelAndClear(LinkedArrayQueue<T> q1, LinkedArrayQueue<T> q2) {
            disposed = true;
            q1.clear();
            q2.clear();
        }

        public void drain() {
            // If a drain is already running, this caller only raises the counter, and the running
            // drain loops again on its behalf.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            EqualObserver<T>[] as = subscribers;
            EqualObserver<T> s1 = as[0];
            LinkedArrayQueue<T> q1 = s1.queue;
            EqualObserver<T> s2 = as[1];
            LinkedArrayQueue<T> q2 = s2.queue;

            for (; ; ) {

                for (; ; ) {
                    if (disposed) {
                        q1.clear();
                        q2.clear();
                        return;
                    }

                    // Errors are checked before values, so an error ends the comparison even while
                    // items are still queued.
                    boolean d1 = s1.done;

                    if (d1) {
                        Throwable e = s1.error;
                        if (e != null) {
                            cancelAndClear(q1, q2);

                            actual.onError(e);
                            return;
                        }
                    }

                    boolean d2 = s2.done;
                    if (d2) {
                        Throwable e = s2.error;
                        if (e != null) {
                            cancelAndClear(q1, q2);

                            actual.onError(e);
                            return;
                        }
                    }

                    // A head taken in an earlier pass is kept, so one side can wait for the other
                    // without losing its item.
                    if (v1 == null) {
                        v1 = q1.poll();
                    }
                    boolean e1 = v1 == null;

                    if (v2 == null) {
                        v2 = q2.poll();
                    }
                    boolean e2 = v2 == null;

                    // Both sides are done with no items left, so every pair matched; for example,
                    // [1,2] against [1,2] ends here with true.
                    if (d1 && d2 && e1 && e2) {
                        actual.onSuccess(true);
                        return;
                    }
                    // Both sides are done but only one has an item left, so the lengths differ;
                    // for example, [1,2,3] against [1,2] yields false once 3 is polled.
                    if ((d1 && d2) && (e1 != e2)) {
                        cancelAndClear(q1, q2);

                        actual.onSuccess(false);
                        return;
                    }

                    // When either side has no head yet and they are not both done, the inner loop
                    // breaks to wait for more events.
                    if (!e1 && !e2) {

                        boolean c;

                        try {
                            c = comparer.test(v1, v2);
                        } catch (Throwable ex) {
                            // A comparer failure is passed to handleFatal, then the queues are
                            // cleared and the failure is delivered as the result's error.
                            ExceptionUtil.handleFatal(ex);
                            cancelAndClear(q1, q2);

                            actual.onError(ex);
                            return;
                        }

                        if (!c) {
                            cancelAndClear(q1, q2);

                            actual.onSuccess(false);
                            return;
                        }

                        // The matched pair is consumed, so the next pass polls fresh heads.
                        v1 = null;
                        v2 = null;
                    } else {
                        break;
                    }
                }

                // Subtracts the requests handled so far. A nonzero result means events arrived
                // during this pass, so the drain loops again instead of leaving them unprocessed.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    /**
     * Observer for one source: index selects its slot in the resource array, and its queue buffers
     * items until drain pairs them.
     */
    static final class EqualObserver<T> implements Observer<T> {
        public final EqualCoordinator<T> parent;
        public final int index;
        public final LinkedArrayQueue<T> queue;

        public volatile boolean done;
        public Throwable error;

        public EqualObserver(EqualCoordinator<T> parent, int index, int bufferSize) {
            this.parent = parent;
            this.index = index;
            this.queue = new LinkedArrayQueue<T>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable s) {
            parent.setResource(s, index);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            // error is set before the volatile done, so drain, which reads done first, also sees
            // it.
            error = t;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            done = true;
            parent.drain();
        }
    }
}
