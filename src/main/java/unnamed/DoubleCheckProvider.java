package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * Caches the first value from the delegate provider and returns that value on every later call,
 * using double-checked locking.
 */
@SuppressWarnings("unchecked")
public final class DoubleCheckProvider<T> implements ValueProvider<T>, Lazy<T> {
  public static final Object UNINITIALIZED = new Object();

  /** The current value of the singleton. */
  public volatile Object instance = UNINITIALIZED;

  /** The delegate from which we get and cache the instance of the singleton. */
  public volatile ValueProvider<T> provider;

  public DoubleCheckProvider(ValueProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  public T get() {
    // The volatile field is read into a local once per check.
    Object result = instance;
    // The first check skips the lock once a value is cached. The second check inside the lock
    // stops two threads from both calling the provider.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          // If provider.get() set instance recursively, a different result throws rather than
          // overwriting it.
          checkCircularDependency(instance, result);
          instance = result;
          /* The provider is not needed once the instance is cached. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /** Throws if an already set instance differs from the newly provided one. */
  public static Object checkCircularDependency(Object currentInstance, Object newInstance) {
    boolean isInstantiated = currentInstance != UNINITIALIZED;
    if (isInstantiated && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newInstance;
  }

  /**
   * Wraps a provider in a {@link DoubleCheckProvider}, unless {@code delegate} is already an
   * instance of a {@link DoubleCheckProvider}.
   */
  public static <P extends ValueProvider<T>, T> ValueProvider<T> wrapProvider(final P delegate) {
    Preconditions.checkNotNull(delegate);

    // Wrapping twice would only add a second lock and cache, with no change in behaviour.
    if (delegate instanceof DoubleCheckProvider) {
      return delegate;
    }

    return new DoubleCheckProvider<>(delegate);
  }
}
