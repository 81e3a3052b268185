package unnamed;

/**
 * Combines the empty-retry and message callbacks into one type for implementers.
 */
public interface ObserverHandle extends OnEmptyRetryListener, MessageListener {
}
