package unnamed;

/**
 * Joins QueueSource and SubscriptionHandle and declares no members of its own.
 */
public interface ObservableSubject<T> extends QueueSource<T>, Disposable {
}
