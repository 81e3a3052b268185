package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * The work starts as soon as the object is built; readers block on the latch until it is released.
 */
public class AsyncResult<T> {

    public T result;
    public CountDownLatch latch = new CountDownLatch(1);

    /**
     * Writes the result field directly and returns the same value it was given.
     */
    public static Object setResult(AsyncResult asyncResult, Object value) {
        asyncResult.result = value;
        return value;
    }

    public static CountDownLatch getLatch(AsyncResult asyncResult) {
        return asyncResult.latch;
    }

    public AsyncResult(Callable<T> callable) {
        // Submits the task at once on FacebookSdk's executor, so a new instance never waits for a
        // first getResult call.
        FacebookSdk.getExecutor().execute(new FutureTask<>(new LatchedCallable(this, callable)));
    }

    public T getResult() {
        // If await returns early, this can return null or a stale result.
        await();
        return result;
    }

    // Blocks until the background task has released the latch.
    public final void await() {
        CountDownLatch l = latch;
        // The latch field is public and may be cleared; with no latch, await returns at once
        // without waiting.
        if (l == null) {
            return;
        }
        try {
            // An interrupt ends the wait early; the thread's interrupted flag is restored.
            l.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
