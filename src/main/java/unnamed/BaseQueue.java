package unnamed;

/**
 * A queue of items; poll returns null when it is empty.
 */
public interface BaseQueue<T> {

    boolean offer(T value);

    /**
     * Returns null when nothing is queued, and may throw while producing an item.
     */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
