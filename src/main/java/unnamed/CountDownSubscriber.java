package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Base of an observer a thread waits on: the latch opens when the result (value or error) is in.
 */
public abstract class CountDownSubscriber<T> extends CountDownLatch implements Observer2<T> {

    public T value;
    public Throwable error;
    public Disposable subscription;

    public CountDownSubscriber() {
        // A count of one: the first countDown releases every waiting thread, and later calls do
        // nothing.
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subscription = d;
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
