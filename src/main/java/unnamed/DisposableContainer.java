/*
 * Defines how a group of disposables is managed: adding, deleting and removing entries, each
 * reporting success as a boolean.
 */
package unnamed;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
