/*
 * Abstract base holding what a test consumer records: received values and errors, a one-shot
 * latch, a subscription count, cancellation, fusion mode and a time.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class BaseTestConsumer<T, U extends BaseTestConsumer<T, U>> implements Disposable {
  public Thread thread;
  public final List<T> values = new UnboundedList<>();
  public final List<Throwable> errors = new UnboundedList<>();
  public final CountDownLatch latch = new CountDownLatch(1);
  public int subscriptionCount;
  public boolean cancelled;
  public int fusionMode;
  public long time;
}
