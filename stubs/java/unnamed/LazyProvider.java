package unnamed;

/**
 * Dagger's dagger.Lazy under the name DoubleCheckProvider uses.
 */
public interface LazyProvider<T> extends dagger.Lazy<T> {
}
