/*
 * Single that answers whether any upstream item passes a predicate: it emits true at the first
 * match, false when the source completes without one, and the source's error otherwise.
 * AnyObserver keeps a done flag so at most one result reaches the downstream, and toObservable
 * gives the same test as an ObservableAny.
 */
package unnamed;

public final class ObservableAnySingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> a;
    public final OperatorPredicate<? super T> b;

    public ObservableAnySingle(ObservableSource<T> source, OperatorPredicate<? super T> predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        a.subscribe(new AnyObserver<T>(observer, b));
    }

    @Override
    public ApiObservable<Boolean> toObservable() {
        return UndeliverableErrors.onAssembly(new ObservableAny(a, b));
    }

    static final class AnyObserver<T> implements Observer2<T>, Disposable {
        public final SingleObserver<? super Boolean> a;
        public final OperatorPredicate<? super T> b;
        public Disposable c;
        /**
         * Done flag, set before the single result or error is sent.
         */
        public boolean d;

        public AnyObserver(SingleObserver<? super Boolean> downstream, OperatorPredicate<? super T> predicate) {
            this.a = downstream;
            this.b = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(c, d)) {
                c = d;
                a.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (d) {
                return;
            }
            boolean b;
            try {
                b = this.b.test(t);
            } catch (Throwable ex) {
                ExceptionUtil.throwIfFatal(ex);
                // A throwing predicate, after ExceptionUtil.throwIfFatal, disposes the upstream
                // and goes through onError, which sets d and sends the error.
                c.dispose();
                onError(ex);
                return;
            }
            if (b) {
                // For items 1, 3, 4 with an even test, 4 sets d, disposes the upstream and emits
                // true; a later onComplete is ignored.
                d = true;
                c.dispose();
                a.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after a result goes to UndeliverableErrors, never downstream.
            if (d) {
                UndeliverableErrors.onError(t);
                return;
            }
            d = true;
            a.onError(t);
        }

        @Override
        public void onComplete() {
            if (d) {
                return;
            }
            d = true;
            a.onSuccess(false);
        }

        @Override
        public void dispose() {
            c.dispose();
        }

        @Override
        public boolean isDisposed() {
            return c.isDisposed();
        }
    }
}
