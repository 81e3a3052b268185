/*
 * Operator that subscribes to its source on a scheduler's thread: subscribeActual hands the
 * downstream a SubscribeOnObserver first and then schedules a SubscribeTask, which calls
 * source.subscribe with that observer. Items, errors and completion pass straight through on
 * whatever thread the source emits them. The observer holds two disposables, the upstream's in b
 * and the scheduled task's in itself, and disposing it clears both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSubscribeOn<T> extends OperatorWithUpstream<T, T> {

    public final Scheduler b;

    public ObservableSubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.b = scheduler;
    }

    @Override
    public void subscribeActual(final Observer2<? super T> observer) {
        final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
        // onSubscribe comes before scheduling so the downstream can dispose even before the source
        // is subscribed.
        observer.onSubscribe(parent);
        parent.setDisposable(b.scheduleDirect(new SubscribeTask(parent)));
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
            implements Observer2<T>, Disposable {

        public static final long serialVersionUID = 8094547886072529208L;
        public final Observer2<? super T> a;
        public final AtomicReference<Disposable> b;

        public SubscribeOnObserver(Observer2<? super T> downstream) {
            this.a = downstream;
            this.b = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(b, d);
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
            DisposableHelper.dispose(b);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the scheduled-task reference is checked, not the upstream one in b.
            return DisposableHelper.isDisposed(get());
        }

        public void setDisposable(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }
    }

    final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> a;

        public SubscribeTask(SubscribeOnObserver<T> parent) {
            this.a = parent;
        }

        @Override
        public void run() {
            ObservableSubscribeOn.this.source.subscribe(a);
        }
    }
}
