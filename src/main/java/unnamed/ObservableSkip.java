/*
 * Relays upstream items with a lag of skip items, so the last skip items never reach downstream.
 * SkipObserver is itself an ArrayDeque and uses itself as a FIFO buffer. Once the buffer holds
 * skip items, each new item releases the oldest one. On completion or error the buffered tail is
 * discarded.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObservableSkip<T> extends AbstractObservableWithUpstream<T, T>
{
    public final int skip;

    public ObservableSkip(Observable<T> source, int n)
    {
        super(source);
        this.skip = n;
    }

    @Override
    public void subscribeActual(Observer2<? super T> t)
    {
        source.subscribe(new SkipObserver<T>(t, skip));
    }

    static final class SkipObserver<T>
            extends ArrayDeque<T>
            implements Observer2<T>, Disposable
    {
        /**
         * Needed because ArrayDeque is Serializable and this observer extends it.
         */
        public static final long serialVersionUID = -3807491841935125653l;

        public SkipObserver(Observer2<? super T> actual, int n)
        {
            // n only sizes the deque's initial capacity; the size check in onNext is what bounds
            // the buffer.
            super(n);
            this.downstream = actual;
            this.skip = n;
        }

        public final Observer2<? super T> downstream;

        public final int skip;

        public Disposable upstream;

        @Override
        public void onSubscribe(Disposable d)
        {
            if (DisposableHelper.validate(this.upstream, d))
            {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose()
        {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed()
        {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            // Example with skip 2 and items a, b, c, d: a and b are buffered; c releases a, and d
            // releases b. Completion then drops c and d.
            if (skip == size()) {
                downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Buffered items are not flushed before completing; this is how the trailing items are
            // skipped.
            downstream.onComplete();
        }
    }
}
