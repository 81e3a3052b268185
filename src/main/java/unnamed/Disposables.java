/*
 * Factory for disposables. fromRunnable rejects a null runnable and wraps it, and disposed returns
 * one shared empty instance.
 */
package unnamed;

public final class Disposables {
  public static Disposable fromRunnable(Runnable run) {
    ObjectHelper.requireNonNull(run, "run is null");
    return new RunnableDisposable(run);
  }
  public static Disposable disposed() {
    return EmptyDisposable.INSTANCE;
  }
}
