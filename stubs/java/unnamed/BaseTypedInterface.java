package unnamed;

/**
 * Stands in for the unidentified library type that ChainedTypedInterface names: only the members
 * it calls.
 */
public interface BaseTypedInterface<T> {
}
