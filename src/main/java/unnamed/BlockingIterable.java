/*
 * Turns an observable source into a blocking Iterable: each iterator() call creates a new
 * observer-iterator, subscribes it to the source and returns it. The source pushes items into the
 * iterator's queue from its own thread. The consumer pulls them through hasNext and next, parking
 * on a lock condition while the queue is empty and the stream is not done. Completion and errors
 * travel through the volatile done flag and the error field. Every producer event signals the
 * condition so that a waiting consumer wakes and checks again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable<T> implements Iterable<T> {
    
    public final ObservableSource<? extends T> source;
    
    public final int bufferSize;
    
    public BlockingIterable(ObservableSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }
    
    @Override
    public Iterator<T> iterator() {
        BlockingObserverIterator<T> bo = new BlockingObserverIterator<T>(bufferSize);
        source.subscribe(bo);
        return bo;
    }
    
    static final class BlockingObserverIterator<T>
    extends AtomicReference<Disposable>
    implements Observer<T>, Iterator<T>, Disposable {
        /** Serial version UID. */
        public static final long serialVersionUID = 6695226475494099826L;
        
        public final LinkedArrayQueue<T> queue;
        
        public final Lock lock;
        public final Condition condition;
        
        public volatile boolean done;
        public Throwable error;
        
        public BlockingObserverIterator(int batchSize) {
            this.queue = new LinkedArrayQueue<T>(batchSize);
            this.lock = new ReentrantLock();
            this.condition = lock.newCondition();
        }
        
        @Override
        public boolean hasNext() {
            for (;;) {
                // done is read before the queue is checked, so an empty queue seen after done is
                // true means no further items will come. A stored error is thrown even if items
                // are still queued.
                boolean d = done;
                boolean empty = queue.isEmpty();
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapException(e);
                    } else
                    if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }
                
                try {
                    BlockingHelper.checkNotMainThread();
                    lock.lock();
                    try {
                        // The condition is checked again under the lock, so an item offered
                        // between the unlocked check above and await is not missed. Spurious
                        // wakeups simply wait again.
                        while (!done && queue.isEmpty()) {
                            condition.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                } catch (InterruptedException ex) {
                    // On interrupt the upstream subscription is disposed and waiters are woken
                    // before the interrupt is rethrown in wrapped form.
                    DisposableHelper.dispose(this);
                    signalConsumer();
                    throw ExceptionHelper.wrapException(ex);
                }
            }
        }
        
        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // hasNext returns true only with a non-empty queue, so with a single consuming thread
            // this poll yields an item.
            return queue.poll();
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is kept in this AtomicReference, which is what dispose and
            // isDisposed act on.
            DisposableHelper.set(this, d);
        }
        
        @Override
        public void onNext(T t) {
            queue.offer(t);
            signalConsumer();
        }
        
        @Override
        public void onError(Throwable t) {
            // error is written before the volatile done, so a consumer that sees done as true also
            // sees the error.
            error = t;
            done = true;
            signalConsumer();
        }
        
        @Override
        public void onComplete() {
            done = true;
            signalConsumer();
        }
        
        /**
         * The lock is taken only because signalAll on a Condition requires holding it.
         */
        public void signalConsumer() {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }
        
        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
        
        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
        
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
