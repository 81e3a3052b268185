package unnamed;

/**
 * Lets a finished connection be dropped so the next connect starts afresh.
 */
public interface ResettableConnection {

    /**
     * connection is the one to drop, so the next connect builds a new one.
     */
    void removeConnection(Disposable connection);
}
