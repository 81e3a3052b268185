/*
 * Base for subjects that forbid offer: the final override always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class RejectOfferQueue<T> implements ObservableSubject<T> {
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
