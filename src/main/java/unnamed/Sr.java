package unnamed;

/**
 * Emits true on the first item that passes the predicate, and false if the source completes with
 * no match.
 */
public final class Sr<T> extends cq<Boolean> implements Tq<Boolean> {
    public final Zp<T> a;
    public final Jq<? super T> b;

    public Sr(Zp<T> source, Jq<? super T> predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    public void b(dq<? super Boolean> observer) {
        a.subscribe(new a<T>(observer, b));
    }

    @Override
    public ApiObservable<Boolean> a() {
        return sv.a(new Rr(a, b));
    }

    static final class a<T> implements aq<T>, kq {
        public final dq<? super Boolean> a;
        public final Jq<? super T> b;
        public kq c;
        public boolean d;

        public a(dq<? super Boolean> downstream, Jq<? super T> predicate) {
            this.a = downstream;
            this.b = predicate;
        }

        @Override
        public void onSubscribe(kq d) {
            if (Mq.a(c, d)) {
                c = d;
                a.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // d is set once a result or error has been sent; later signals are ignored.
            if (d) {
                return;
            }
            boolean b;
            // If the predicate throws, upstream is disposed and the error is sent instead of a
            // result.
            try {
                b = this.b.test(t);
            } catch (Throwable ex) {
                pq.b(ex);
                c.dispose();
                onError(ex);
                return;
            }
            // Upstream is disposed before true is sent, so no further items are tested.
            if (b) {
                d = true;
                c.dispose();
                a.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after a result goes to sv.b, never downstream.
            if (d) {
                sv.b(t);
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
