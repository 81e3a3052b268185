/*
 * A source that a SingleObserver can subscribe to for its result.
 */
package unnamed;

public interface SubscribableSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
