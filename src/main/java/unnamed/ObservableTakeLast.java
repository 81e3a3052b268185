/*
 * Passes on only the final count items of a source. TakeLastObserver subscribes upstream and keeps
 * the latest items in its own ArrayDeque, then replays them oldest first on completion before
 * calling onComplete. Errors skip the buffer and go straight downstream. Disposing sets done,
 * which halts the replay and cancels upstream.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObservableTakeLast<T> extends AbstractObservableWithUpstream<T, T>
{
    public final int count;
    
    public ObservableTakeLast(final ObservableSource<T> observable, final int count) {
        super(observable);
        this.count = count;
    }
    
    @Override
    public void subscribeActual(final Observer<? super T> observer2) {
        this.source.subscribe(new TakeLastObserver<T>(observer2, this.count));
    }
    
    // Buffers only the last count items and emits them once the source completes.
    static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable
    {
        public static final long serialVersionUID = 7240042530241604978L;
        public final Observer<? super T> actual;
        public final int count;
        public Disposable upstream;
        public volatile boolean done;
        
        public TakeLastObserver(final Observer<? super T> actual, final int count) {
            this.actual = actual;
            this.count = count;
        }
        
        @Override
        public void onSubscribe(final Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.actual.onSubscribe(this);
            }
        }
        
        @Override
        public void onNext(final T o) {
            // When the deque already holds count items, the oldest is dropped before the new one
            // is added; e.g. count 2 with items a, b, c leaves b, c.
            if (this.count == this.size()) {
                this.poll();
            }
            this.offer(o);
        }
        
        @Override
        public void onError(final Throwable t) {
            this.actual.onError(t);
        }
        
        @Override
        public void onComplete() {
            final Observer<? super T> actual = this.actual;
            // done is re-checked before every item, so a dispose during replay stops further
            // onNext calls and suppresses onComplete.
            while (!this.done) {
                final T poll = this.poll();
                // ArrayDeque never stores null, so a null poll always means the buffer is empty
                // and replay has finished.
                if (poll == null) {
                    if (!this.done) {
                        actual.onComplete();
                    }
                    return;
                }
                actual.onNext(poll);
            }
        }
        
        @Override
        public void dispose() {
            // done doubles as the disposed flag, so a second dispose does nothing.
            if (!this.done) {
                this.done = true;
                this.upstream.dispose();
            }
        }
        
        @Override
        public boolean isDisposed() {
            return this.done;
        }
    }
}
