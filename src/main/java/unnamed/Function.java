/*
 * Mapping from T to R that may throw any checked exception.
 */
package unnamed;

public interface Function<T, R> {

    R apply(T t) throws Exception;
}
