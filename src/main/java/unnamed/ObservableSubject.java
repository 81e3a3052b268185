package unnamed;

/**
 * Joins QueueSource and Disposable and declares no members of its own.
 */
public interface ObservableSubject<T> extends QueueSource<T>, Disposable {
}
