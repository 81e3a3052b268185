/*
 * Shares one upstream Observable among many observers through a PublishConnection kept in current.
 * connect reuses the live connection or installs a fresh one by compare-and-set, passes it to the
 * caller's consumer, and subscribes it to the source only on its first connect. subscribeActual
 * attaches observers to whatever connection is current, creating one if the slot is empty, so
 * observers can join before connect. Each connection holds its subscribers in an array that is
 * replaced whole by compare-and-set. A terminal event swaps in TERMINATED, and later subscribers
 * receive the stored error or a completion. removeConnection empties current, so the next connect
 * or subscribe builds a new connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectablePublisher<T> extends AbstractObservable<T>
        implements UpstreamSourceHolder<T>, ResettableConnection {
    public final Observable<T> source;
    public final AtomicReference<PublishConnection<T>> current;
    public ConnectablePublisher(Observable<T> source) {
        this.source = source;
        this.current = new AtomicReference<PublishConnection<T>>();
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        PublishConnection<T> conn;
        // Retries when another thread changed current between the read and the compare-and-set, so
        // at most one fresh connection wins the slot.
        for (;;) {
            conn = current.get();

            // A disposed connection is never reused by connect; it is replaced so that a new
            // connect can subscribe to the source again.
            if (conn == null || conn.isDisposed()) {

                PublishConnection<T> fresh = new PublishConnection<T>(current);

                if (!current.compareAndSet(conn, fresh)) {
                    continue;
                }

                conn = fresh;
            }
            break;
        }

        // The plain read skips the compare-and-set once connected; only the caller that flips
        // false to true subscribes the source, so repeated connect calls subscribe it once per
        // connection.
        boolean doConnect = !conn.connected.get() && conn.connected.compareAndSet(false, true);

        try {
            // The consumer gets the connection before the source is subscribed, so it can store or
            // dispose it before any event flows; if it throws, connect aborts and the source is
            // not subscribed.
            connection.accept(conn);
        } catch (Throwable ex) {
            ExceptionUtil.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        if (doConnect) {
            source.subscribe(conn);
        }
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        PublishConnection<T> conn;
        for (;;) {
            conn = current.get();

            // Only an empty slot is replaced here. A disposed connection stays, its TERMINATED
            // array makes addInner fail, and the observer is then given the stored error if any,
            // else onComplete.
            if (conn == null) {
                PublishConnection<T> fresh = new PublishConnection<T>(current);
                if (!current.compareAndSet(conn, fresh)) {
                    continue;
                }

                conn = fresh;
            }
            break;
        }

        InnerObserver<T> inner = new InnerObserver<T>(observer, conn);
        // onSubscribe comes before addInner, so the observer may dispose during it. At that point
        // dispose finds nothing in the array to remove, which is why the disposed check below
        // removes it again after adding.
        observer.onSubscribe(inner);

        if (conn.addInner(inner)) {
            if (inner.isDisposed()) {
                conn.removeInner(inner);
            }
        } else {
            // onError stores error before it swaps in TERMINATED, so a failed addInner that saw
            // TERMINATED can read the error that ended the connection.
            Throwable ex = conn.error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public void removeConnection(Disposable conn) {
        // Clears the slot only if it still holds this exact connection, so a newer connection that
        // has already replaced it is left in place.
        current.compareAndSet((PublishConnection<T>)conn, null);
    }

    /**
     * The reference value is the parent connection, and null means disposed. getAndSet in dispose
     * makes removeInner run at most once per observer.
     */
    static final class InnerObserver<T>
            extends AtomicReference<PublishConnection<T>> implements Disposable {

        public static final long serialVersionUID = 7463222674719692880L;

        public final Observer2<? super T> downstream;

        public InnerObserver(Observer2<? super T> downstream, PublishConnection<T> parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            PublishConnection<T> p = getAndSet(null);
            if (p != null) {
                p.removeInner(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }


    /**
     * The reference value is the current subscriber array. EMPTY and TERMINATED are two distinct
     * zero-length arrays that are told apart only by identity.
     */
    static final class PublishConnection<T>
            extends AtomicReference<InnerObserver<T>[]>
            implements Observer2<T>, Disposable {

        public static final long serialVersionUID = -3251430252873581268L;

        @SuppressWarnings("rawtypes")
        public static final InnerObserver[] EMPTY = new InnerObserver[0];

        /**
         * removeInner returns early on any zero-length array, so it can never replace TERMINATED
         * with a live array.
         */
        @SuppressWarnings("rawtypes")
        public static final InnerObserver[] TERMINATED = new InnerObserver[0];

        public final AtomicBoolean connected;

        public final AtomicReference<PublishConnection<T>> parent;

        public final AtomicReference<Disposable> upstream;

        /**
         * Written by onError before TERMINATED is published; read by late subscribers to choose
         * between onError and onComplete.
         */
        public Throwable error;

        public PublishConnection(AtomicReference<PublishConnection<T>> parent) {
            this.connected = new AtomicBoolean();
            this.parent = parent;
            this.upstream = new AtomicReference<Disposable>();
            lazySet(EMPTY);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void dispose() {
            // Swaps in TERMINATED without signalling the current subscribers, detaches from the
            // parent only if this connection is still current, then disposes the upstream.
            getAndSet(TERMINATED);
            parent.compareAndSet(this, null);
            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Iterates the array as it was read; a subscriber added during the loop misses this
            // item.
            for (InnerObserver<T> inner : get()) {
                inner.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // Marks the upstream as finished by replacing the reference, without calling dispose
            // on the upstream that just ended.
            upstream.lazySet(DisposableHelper.DISPOSED);
            // getAndSet returns the last subscriber array and, in the same step, makes every later
            // addInner fail.
            for (InnerObserver<T> inner : getAndSet(TERMINATED)) {
                inner.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (InnerObserver<T> inner : getAndSet(TERMINATED)) {
                inner.downstream.onComplete();
            }
        }

        /**
         * Copy-on-write add. With two subscribers, a new array of three is built with the new one
         * at index 2, and the loop retries if the array changed meanwhile.
         */
        public boolean addInner(InnerObserver<T> inner) {
            for (;;) {
                InnerObserver<T>[] a = get();
                if (a == TERMINATED) {
                    return false;
                }

                int n = a.length;

                @SuppressWarnings("unchecked")
                InnerObserver<T>[] b = new InnerObserver[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = inner;

                if (compareAndSet(a, b)) {
                    return true;
                }
            }
        }

        @SuppressWarnings("unchecked")
        public void removeInner(InnerObserver<T> inner) {
            for (;;) {
                InnerObserver<T>[] a = get();
                int n = a.length;
                if (n == 0) {
                    return;
                }

                // Finds the subscriber by identity. For [x, y, z], removing y gives j = 1, so x is
                // copied, then z is copied into index 1, which leaves [x, z].
                int j = -1;

                for (int i = 0; i < n; i++) {
                    if (a[i] == inner) {
                        j = i;
                        break;
                    }
                }

                // A subscriber that is not present, for example one already removed, leaves the
                // array untouched.
                if (j < 0) {
                    return;
                }

                InnerObserver<T>[] b;

                // Removing the last subscriber reuses the shared EMPTY array instead of allocating
                // a zero-length one.
                if (n == 1) {
                    b = EMPTY;
                } else {
                    b = new InnerObserver[n - 1];
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }

                if (compareAndSet(a, b)) {
                    return;
                }
            }

        }
    }
}
