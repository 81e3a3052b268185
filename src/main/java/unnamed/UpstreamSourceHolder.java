package unnamed;

/**
 * Marks a source built on one upstream source.
 */
public interface UpstreamSourceHolder<T> {
}
