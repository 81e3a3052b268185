package unnamed;

/**
 * A queue the downstream may drain itself. requestFusion is asked with mode bits (1 synchronous,
 * 2 asynchronous) and answers the mode granted, 0 for none.
 */
public interface QueueSource<T> extends BaseQueue<T> {

    /**
     * Mode bits may be combined, e.g. 3 offers either mode; 0 means the queue is not drained
     * directly.
     */
    int requestFusion(int mode);
}
