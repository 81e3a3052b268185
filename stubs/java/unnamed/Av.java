package unnamed;

/**
 * Stands in for the unidentified library type that ResultObserver names (survey E: isolated
 * fragments): only the members it calls.
 */
public interface Av<T> {
}
