/*
 * A one-shot latch that is released either by an error, which it keeps in a field, or by a
 * completion signal through run.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorConsumer extends CountDownLatch implements Consumer<Throwable>, Action {
    public Throwable error;

    public BlockingErrorConsumer() {
        super(1);
    }

    @Override
    public void accept(Throwable error) {
        // The error is written before countDown, so a thread woken from await sees it.
        this.error = error;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
