/*
 * Subscribing wraps the downstream in a MergeObserver and subscribes that to the upstream. Each
 * upstream item is turned into an inner source by mapper, and that source is subscribed with an
 * InnerObserver that reports back to the same MergeObserver. The upstream's disposable and every
 * inner disposable go into one CompositeDisposable, so one dispose from downstream, or one error,
 * cancels all of them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each item to a source and merges the items of all those sources. It completes when the
 * upstream and every inner source have completed; the first error ends it and disposes the rest.
 */
public final class FlatMapObservable<T, R> extends AbstractObservableWithUpstream<T, R> {

    public final Function<? super T, ? extends Observable<? extends R>> mapper;

    public FlatMapObservable(Observable<T> source, Function<? super T, ? extends Observable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super R> observer) {
        source.subscribe(new MergeObserver<T, R>(observer, mapper));
    }

    /**
     * active counts the sources still running, the upstream included. Signals to downstream are
     * made under this object's lock, so inner sources on other threads do not overlap.
     */
    static final class MergeObserver<T, R> implements Observer2<T>, Disposable {
        public final Observer2<? super R> downstream;
        public final Function<? super T, ? extends Observable<? extends R>> mapper;
        public final CompositeDisposable resources = new CompositeDisposable();
        /**
         * Worked count: the upstream gives 1, two mapped items raise it to 3, and the three
         * completions bring it to 0, so only the last completion completes downstream.
         */
        public final AtomicInteger active = new AtomicInteger(1);
        /**
         * Set under the lock by the first terminal signal; after that, items are dropped and
         * errors go to UndeliverableErrors.
         */
        public boolean done;

        public MergeObserver(Observer2<? super R> downstream, Function<? super T, ? extends Observable<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            resources.add(d);
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            Observable<? extends R> inner;
            try {
                // A mapper that throws or returns null errors the whole stream, and nothing is
                // subscribed for that item.
                inner = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null source");
            } catch (Throwable ex) {
                // Fatal JVM errors are rethrown here instead of being sent downstream.
                ExceptionUtil.throwIfFatal(ex);
                onError(ex);
                return;
            }
            // The count goes up before subscribing, so an inner source that completes at once
            // cannot reach zero while the upstream is still running.
            active.incrementAndGet();
            inner.subscribe(new InnerObserver<R>(this));
        }

        public synchronized void emit(R value) {
            if (!done) {
                downstream.onNext(value);
            }
        }

        @Override
        public synchronized void onError(Throwable e) {
            // Downstream already got a terminal signal, so a later error goes to the global
            // handler instead.
            if (done) {
                UndeliverableErrors.onError(e);
                return;
            }
            done = true;
            // Upstream and every inner source are cancelled before downstream hears of the error.
            resources.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // The decrement happens outside the lock; only the call that reaches zero takes the
            // lock, and done stops a completion after an error.
            if (active.decrementAndGet() == 0) {
                synchronized (this) {
                    if (!done) {
                        done = true;
                        downstream.onComplete();
                    }
                }
            }
        }

        @Override
        public void dispose() {
            resources.dispose();
        }

        @Override
        public boolean isDisposed() {
            return resources.isDisposed();
        }
    }

    static final class InnerObserver<R> implements Observer2<R> {
        public final MergeObserver<?, R> parent;

        public InnerObserver(MergeObserver<?, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Inner disposables join the parent's set, so an error or a dispose cancels them along
            // with the upstream.
            parent.resources.add(d);
        }

        @Override
        public void onNext(R value) {
            parent.emit(value);
        }

        @Override
        public void onError(Throwable e) {
            parent.onError(e);
        }

        @Override
        public void onComplete() {
            parent.onComplete();
        }
    }
}
