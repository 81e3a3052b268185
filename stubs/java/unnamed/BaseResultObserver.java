package unnamed;

/**
 * Stands in for the unidentified library type that ResultObserver extends: it has no members.
 */
public interface BaseResultObserver<T> {
}
