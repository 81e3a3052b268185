package unnamed;

/**
 * Base queue whose offer always throws, because offer is final.
 */
public abstract class RejectOfferQueue<T> implements OfferQueue<T> {
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
