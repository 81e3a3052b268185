/*
 * Requests everything from upstream but keeps only the newest unsent item in a single-slot
 * AtomicReference, overwriting older ones while the downstream has no outstanding request. The
 * class itself is an AtomicInteger work counter, so only one thread runs the drain loop at a time.
 * Completion waits until the pending item is sent, but an error drops it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestFlowable<T> extends AbstractFlowable<T, T> {

    public LatestFlowable(Publisher<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new LatestSubscriber<T>(s));
    }

    static final class LatestSubscriber<T>
            extends AtomicInteger
            implements TypedCallback<T>, Subscription {


        public static final long serialVersionUID = 163080509307634843L;
        public final Subscriber<? super T> downstream;

        public final AtomicLong requested;

        public final AtomicReference<T> queue;

        public Subscription upstream;

        public Throwable error;

        public volatile boolean done;

        public volatile boolean cancelled;

        public LatestSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.requested = new AtomicLong();
            this.queue = new AtomicReference<T>();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);

                // Upstream is unbounded; backpressure comes from overwriting the slot, not from
                // limiting requests.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(final T value) {
            // it is okay to lazySet here because it will be read with getAndSet
            queue.lazySet(value);
            drain();
        }

        @Override
        public void onError(final Throwable throwable) {
            // The error is written before the volatile done flag, so a drain that sees done also
            // sees the error.
            error = throwable;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();

                // With no drain running, the slot is cleared here, and the increment keeps later
                // drains out. Otherwise the running drain sees cancelled and clears it.
                if (getAndIncrement() == 0) {
                    queue.lazySet(null);
                }
            }
        }

        public void drain() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just bump
            // it so the loop makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            final Subscriber<? super T> actual = downstream;
            final AtomicLong r = requested;
            final AtomicReference<T> q = queue;

            for (; ; ) {

                long emitted = 0;

                for (; ; ) {
                    if (emitted == r.get()) {
                        break;
                    }

                    // done is read before taking the slot, so done together with an empty slot
                    // means nothing more can arrive.
                    boolean d = done;
                    T v = q.getAndSet(null);
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, actual, q)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    actual.onNext(v);

                    emitted++;
                }

                // With requests used up, termination is still checked, peeking with get so a
                // pending item stays, which lets completion through without a new request.
                if (emitted == r.get()) {
                    if (checkTerminated(done, q.get() == null, actual, q)) {
                        return;
                    }
                }

                if (emitted != 0) {
                    BackpressureHelper.produced(r, emitted);
                }

                // Subtracts the passes handled. For example, a counter of 3 gives missed 2, and
                // one more pass subtracts 2 to reach 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }

        }

        public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, AtomicReference<T> q) {
            if (cancelled) {
                q.lazySet(null);
                return true;
            }

            if (d) {
                Throwable e = error;
                if (e != null) {
                    q.lazySet(null);
                    a.onError(e);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }

            return false;
        }
    }
}
