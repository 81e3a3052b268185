/*
 * Groups upstream items into lists of count. Each BufferObserver fills a list, hands it downstream
 * when it is full, and flushes any partial list on completion. dispose and isDisposed pass
 * straight to the upstream handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the items in lists of count; the last, shorter list comes at completion.
 */
public final class BufferObservable<T> extends AbstractObservableWithUpstream<T, List<T>> {

    public final int count;

    public BufferObservable(Observable<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer2<? super List<T>> observer) {
        source.subscribe(new BufferObserver<T>(observer, count));
    }

    static final class BufferObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super List<T>> downstream;
        public final int count;
        /**
         * Null between batches and created on the first item of each one, so completing with
         * nothing pending emits no empty list.
         */
        public List<T> buffer;
        public Disposable upstream;

        public BufferObserver(Observer2<? super List<T>> downstream, int count) {
            this.downstream = downstream;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or second upstream, so only the first onSubscribe reaches
            // downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (buffer == null) {
                buffer = new ArrayList<T>(count);
            }
            buffer.add(t);
            if (buffer.size() == count) {
                // The field is cleared before emitting so the next item starts a fresh list; with
                // count 3, items a, b, c, d and then completion give [a, b, c] and then [d].
                List<T> full = buffer;
                buffer = null;
                downstream.onNext(full);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A partial batch is dropped on error, never emitted.
            buffer = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            List<T> rest = buffer;
            buffer = null;
            if (rest != null) {
                downstream.onNext(rest);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
