/*
 * Runs a wrapped callable, stores its result on the owner, and releases the owner's latch whether
 * the call returns or throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LatchedCallable implements Callable<Void> {
    public final AsyncResult owner;
    public final Callable callable;

    public LatchedCallable(AsyncResult owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public Void call() throws Exception {
        try {
            AsyncResult.setResult(owner, callable.call());
        } finally {
            // The finally keeps a waiter from blocking forever when the call fails; the exception
            // still propagates.
            AsyncResult.getLatch(owner).countDown();
        }
        return null;
    }
}
