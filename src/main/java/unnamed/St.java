package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class St<T> extends OperatorWithUpstream<T, T> {

    public final bq b;

    public St(Zp<T> source, bq scheduler) {
        super(source);
        this.b = scheduler;
    }

    @Override
    public void subscribeActual(final aq<? super T> observer) {
        // Downstream receives the parent before upstream is subscribed, so it can dispose early;
        // the upstream subscribe runs inside the task handed to the scheduler.
        final a<T> parent = new a<T>(observer);
        observer.onSubscribe(parent);
        parent.a(b.a(new b(parent)));
    }

    /**
     * Holds two disposables: its own value is the scheduled task, field b is the upstream
     * subscription.
     */
    static final class a<T> extends AtomicReference<kq>
            implements aq<T>, kq {

        public static final long serialVersionUID = 8094547886072529208L;
        public final aq<? super T> a;
        public final AtomicReference<kq> b;

        public a(aq<? super T> downstream) {
            this.a = downstream;
            this.b = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(kq d) {
            Mq.c(b, d);
        }

        @Override
        public void onNext(T t) {
            a.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            a.onError(t);
        }

        @Override
        public void onComplete() {
            a.onComplete();
        }

        @Override
        public void dispose() {
            // Disposing clears both slots; isDisposed() checks only the scheduled-task slot.
            Mq.a(b);
            Mq.a((AtomicReference<kq>)this);
        }

        @Override
        public boolean isDisposed() {
            return Mq.a((kq)get());
        }

        public void a(kq d) {
            Mq.c(this, d);
        }
    }

    final class b implements Runnable {
        public final a<T> a;

        public b(a<T> parent) {
            this.a = parent;
        }

        @Override
        public void run() {
            St.this.source.subscribe(a);
        }
    }
}
