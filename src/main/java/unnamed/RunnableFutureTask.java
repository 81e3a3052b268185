/*
 * Callable wrapper that runs the stored runnable on the calling thread and records that thread as
 * runner during the run. It marks the task FINISHED afterwards, even if run throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableFutureTask extends FutureDisposable implements Callable<Void> {
	public static final long serialVersionUID = 1811839108042568751L;

	public RunnableFutureTask(Runnable runnable) {
		super(runnable);
	}

	@Override
	public Void call() throws Exception {
		runner = Thread.currentThread();
		try {
			runnable.run();
		} finally {
			lazySet(FINISHED);
			runner = null;
		}
		return null;
	}
}
