package unnamed;

/**
 * A queue-style interface that extends {@link BaseQueue}.
 *
 * @param <T> the value type held by the queue
 */
public interface Queue<T> extends BaseQueue<T> {
    /**
     * Removes and returns the oldest element of
     * the queue or null if the queue is empty.
     * @return the oldest element of the queue or null if the queue is empty.
     */
    @Override
    T poll();
}
