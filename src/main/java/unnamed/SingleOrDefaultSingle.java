/*
 * Turns an Observable into a Single that succeeds with its only item, or with the default value
 * when the source completes empty. SingleOrDefaultObserver stores the first item and waits for
 * completion. A second item disposes the upstream and fails the Single. After that the done flag
 * makes later items and completion no-ops, and late errors go to UndeliverableErrors.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleOrDefaultSingle<T> extends Single<T> {
    public final Observable<? extends T> source;

    public final T defaultValue;

    public SingleOrDefaultSingle(Observable<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleOrDefaultObserver<T>(observer, defaultValue));
    }

    static final class SingleOrDefaultObserver<T> implements Observer2<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        public T value;

        public boolean done;

        public SingleOrDefaultObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this observer as its Disposable, so its dispose and
                // isDisposed calls go to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A stored value means one item has already arrived, e.g. items 1 then 2 fail on 2
            // without waiting for completion.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                UndeliverableErrors.onUndeliverable(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            T v = value;
            // The stored reference is dropped before emitting; with no item and a null default,
            // downstream gets a NoSuchElementException.
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
