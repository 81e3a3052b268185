/*
 * Debounce operator: each item starts a timer, and the item reaches downstream only if no newer
 * item arrives before the timeout. Each subscription gets a serialized downstream and its own
 * worker. DebounceObserver keeps a rising index and the latest timer. Each DebounceEmitter carries
 * one item with the index it was given and forwards it only if that index is still current.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceTimed<T> extends AbstractObservableWithUpstream<T, T> {
  public final long timeout;
  public final TimeUnit unit;
  public final Scheduler scheduler;

  public DebounceTimed(Observable<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
    super(source);
    this.timeout = timeout;
    this.unit = unit;
    this.scheduler = scheduler;
  }
  @Override
  public void subscribeActual(Observer<? super T> t) {
    // Serializing matters because timed emissions run on the worker while errors and completion
    // arrive from upstream.
    source.subscribe(new DebounceObserver<>(new SerializedObserver<>(t), timeout, unit, scheduler.createWorker()));
  }

  static final class DebounceObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;
    public Disposable upstream;
    public Disposable timer;
    public volatile long index;
    public boolean done;

    public DebounceObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
      this.downstream = downstream;
      this.timeout = timeout;
      this.unit = unit;
      this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      // Items A then B get indexes 1 and 2. If A's timer still fires after B arrived, emit
      // compares 1 with 2 and drops A, even if disposing the old timer came too late.
      long idx = index + 1;
      index = idx;
      Disposable d = timer;
      if (d != null) {
        d.dispose();
      }
      DebounceEmitter<T> de = new DebounceEmitter<>(t, idx, this);
      // timer holds the emitter itself so that onComplete can run it directly. setDisposable links
      // the scheduled task to the emitter, so disposing the emitter also cancels the task.
      timer = de;
      d = worker.schedule(de, this.timeout, this.unit);
      de.setDisposable(d);
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        UndeliverableErrors.onError(t);
        return;
      }
      Disposable d = timer;
      if (d != null) {
        d.dispose();
      }
      done = true;
      downstream.onError(t);
      worker.dispose();
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;
      Disposable d = timer;
      if (d != null) {
        d.dispose();
      }
      // Completion flushes the pending item at once instead of waiting out the timeout.
      DebounceEmitter<T> de = (DebounceEmitter<T>)d;
      if (de != null) {
        de.run();
      }
      downstream.onComplete();
      worker.dispose();
    }

    @Override
    public void dispose() {
      this.upstream.dispose();
      worker.dispose();
    }

    @Override
    public boolean isDisposed() {
      return worker.isDisposed();
    }

    public void emit(long idx, T value, DebounceEmitter<T> emit) {
      if (idx == index) {
        this.downstream.onNext(value);
        emit.dispose();
      }
    }
  }

  static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
    public static final long serialVersionUID = 6812032969491025141L;
    public final AtomicBoolean consumed = new AtomicBoolean();
    public final T value;
    public final long index;
    public final DebounceObserver<T> parent;
    public DebounceEmitter(T value, long index, DebounceObserver<T> parent) {
      this.value = value;
      this.index = index;
      this.parent = parent;
    }
    @Override
    public void run() {
      // The consumed flag stops the item from being delivered twice when both the timer and
      // onComplete run this emitter.
      if (consumed.compareAndSet(false, true)) {
        parent.emit(index, value, this);
      }
    }
    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }
    @Override
    public boolean isDisposed() {
      return get() == DisposableHelper.DISPOSED;
    }
    public void setDisposable(Disposable d) {
      DisposableHelper.set(this, d);
    }
  }
}
