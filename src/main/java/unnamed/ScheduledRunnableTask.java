/*
 * Runnable scheduled under a parent container, with three atomic slots. Slot 0 holds the parent or
 * a terminal marker, slot 1 the scheduler's Future or a cancel or finish marker, and slot 2 the
 * thread currently running the task. run executes the task, reports any failure, detaches from the
 * parent and marks the future slot finished unless it was cancelled. dispose cancels the future
 * and leaves the parent. setFuture cancels a future that arrives after dispose.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledRunnableTask extends AtomicReferenceArray<Object>
implements Runnable, Callable<Object>, Disposable {
	public static final long serialVersionUID = -6120223772001106981L;

	public static final Object DISPOSED_PARENT = new Object();
	public static final Object CANCELLED = new Object();
	public static final Object CANCELLED_ASYNC = new Object();
	public static final Object FINISHED = new Object();

	public final Runnable task;

	public ScheduledRunnableTask(Runnable task, DisposableContainer parent) {
		super(3);
		this.task = task;
		lazySet(0, parent);
	}

	@Override
	public Object call() {
		run();
		return null;
	}

	@Override
	public void run() {

		lazySet(2, Thread.currentThread());
		try {
			try {
				task.run();
			} catch (Throwable ex) {
				// Task exceptions go to the error reporter instead of reaching the executor
				// thread.
				UndeliverableErrors.report(ex);
			}
		} finally {
			lazySet(2, null);
			Object o = get(0);
			// Only the first of run and dispose to swap slot 0 removes the task from the parent,
			// so delete runs at most once.
			if (o != DISPOSED_PARENT && compareAndSet(0, o, FINISHED)) {
				if (o != null) {
					((DisposableContainer)o).delete(this);
				}
			}
			for (;;) {
				o = get(1);
				// A cancel marker left by dispose is kept; any other value is replaced by
				// FINISHED, retrying until the CAS succeeds.
				if (o != CANCELLED && o != CANCELLED_ASYNC && !compareAndSet(1, o, FINISHED)) {
					continue;
				}
				break;
			}
		}
	}

	public void setFuture(Future<?> f) {
		for (;;) {
			Object o = get(1);
			if (o == FINISHED) {
				return;
			}
			if (o == CANCELLED) {
				// dispose came first, so the late future is cancelled using the interrupt choice
				// dispose recorded.
				f.cancel(false);
				return;
			}
			if (o == CANCELLED_ASYNC) {
				f.cancel(true);
				return;
			}
			if (compareAndSet(1, o, f)) {
				return;
			}
		}
	}

	@Override
	public void dispose() {
		for (;;) {
			Object o = get(1);

			if (o == FINISHED || o == CANCELLED || o == CANCELLED_ASYNC) {
				break;
			}

			// determine that we have to call interrupt or not
			boolean mayInterruptIfRunning = get(2) != Thread.currentThread();

			// Disposing from the task's own thread cancels without interrupting it; from any other
			// thread the running task may be interrupted.
			if (compareAndSet(1, o, mayInterruptIfRunning ? CANCELLED_ASYNC : CANCELLED)) {
				if (o != null) {
					((Future<?>)o).cancel(mayInterruptIfRunning);
				}
				break;
			}
		}


		for (;;) {
			Object o = get(0);
			// A null parent means there is no container to leave.
			if (o == FINISHED || o == DISPOSED_PARENT || o == null) {
				return;
			}
			if (compareAndSet(0, o, DISPOSED_PARENT)) {
				((DisposableContainer)o).delete(this);
				return;
			}
		}

	}

	@Override
	public boolean isDisposed() {
		Object o = get(0);
		return o == DISPOSED_PARENT || o == FINISHED;
	}
}
