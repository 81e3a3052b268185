/*
 * Reduces an upstream sequence to one Boolean: true if every item passes the predicate, false at
 * the first item that fails. AllObserver sits between the source and the downstream observer and
 * acts as the downstream's Disposable. Its done flag makes sure at most one result and one
 * terminal event reach the downstream. Later upstream signals are dropped, except errors, which
 * are rerouted.
 */
package unnamed;

public final class ObservableAll<T> extends AbstractObservableWithUpstream<T, Boolean> {
    public final Predicate<? super T> predicate;

    public ObservableAll(Observable<T> source, Predicate<? super T> predicate)
    {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super Boolean> t)
    {
        source.subscribe(new AllObserver<T>(t, predicate));
    }

    /**
     * Not thread-safe by itself: done is a plain field, so upstream signals are expected one at a
     * time.
     */
    static final class AllObserver<T>
            implements Observer2<T>, Disposable
    {
        public AllObserver(Observer2<? super Boolean> actual, Predicate<? super T> predicate)
        {
            this.downstream = actual;
            this.predicate = predicate;
        }

        public final Predicate<? super T> predicate;
        public final Observer2<? super Boolean> downstream;

        public Disposable upstream;
        public boolean done;

        @Override
        public void onSubscribe(Disposable d)
        {
            // Only when validate accepts d is it stored and this observer passed on, so downstream
            // dispose calls reach upstream through it.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t)
        {
            if (done)
            {
                return;
            }

            boolean b;

            try
            {
                b = predicate.test(t);
            }
            catch (Throwable e)
            {
                // A throwing predicate cancels upstream and goes through this class's onError,
                // which sets done and delivers the error once.
                ExceptionUtil.report(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // Short-circuit: done is set before disposing, so items or completion still arriving
            // are ignored. Example with an even-number predicate and items 2, 4, 5: 5 fails, false
            // is emitted and the stream completes, with no later true.
            if (!b)
            {
                done = true;
                upstream.dispose();
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t)
        {
            // An error after a result was already sent cannot reach downstream, so it goes to
            // UndeliverableErrors to keep a single terminal event.
            if (done)
            {
                UndeliverableErrors.report(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete()
        {
            // Reaching here undone means no item failed. An empty source therefore yields true.
            if (done)
            {
                return;
            }
            done = true;
            downstream.onNext(true);
            downstream.onComplete();
        }

        @Override
        public void dispose()
        {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
