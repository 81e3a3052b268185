/*
 * Observer wrapper that runs one callback on subscription and another on disposal, and passes
 * every signal on to a downstream. upstream doubles as a terminal flag: once it is DISPOSED, later
 * completions are dropped and later errors go to the undeliverable-error handler.
 */
package unnamed;

public final class LambdaObserver<T> implements Observer<T>, Disposable {
  public final Observer<? super T> downstream;
  public final Consumer<? super Disposable> onSubscribeCallback;
  public final Action onDisposeCallback;
  public Disposable upstream;

  public LambdaObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribeCallback, Action onDisposeCallback) {
    this.downstream = downstream;
    this.onSubscribeCallback = onSubscribeCallback;
    this.onDisposeCallback = onDisposeCallback;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // If the subscribe callback throws a non-fatal error, the upstream is disposed and marked
    // DISPOSED. The error goes downstream through EmptyDisposable.error, and validation is
    // skipped.
    try {
      onSubscribeCallback.accept(d);
    } catch (Throwable ex) {
      ExceptionUtil.throwIfFatal(ex);
      d.dispose();
      upstream = DisposableHelper.DISPOSED;
      EmptyDisposable.error(ex, downstream);
      return;
    }
    if (DisposableHelper.validate(this.upstream, d)) {
      upstream = d;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T t) {
    this.downstream.onNext(t);
  }

  @Override
  public void onError(Throwable t) {
    if (this.upstream != DisposableHelper.DISPOSED) {
      upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(t);
      return;
    }
    UndeliverableErrors.onError(t);
  }

  @Override
  public void onComplete() {
    if (this.upstream != DisposableHelper.DISPOSED) {
      upstream = DisposableHelper.DISPOSED;
      this.downstream.onComplete();
    }
  }

  @Override
  public void dispose() {
    Disposable d = upstream;
    if (d != DisposableHelper.DISPOSED) {
      // Marking DISPOSED before running the callback makes a second dispose do nothing. A throwing
      // callback is reported without stopping the upstream disposal.
      this.upstream = DisposableHelper.DISPOSED;
      try {
        onDisposeCallback.run();
      } catch (Throwable ex) {
        ExceptionUtil.throwIfFatal(ex);
        UndeliverableErrors.onError(ex);
      }
      d.dispose();
    }
  }

  @Override
  public boolean isDisposed() {
    return this.upstream.isDisposed();
  }
}
