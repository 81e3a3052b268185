package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An unbounded queue one thread offers to while another polls.
 */
public final class LinkedArrayQueue<T> extends ConcurrentLinkedQueue<T> {

    /**
     * Nothing is preallocated; the queue grows one node per element.
     */
    public LinkedArrayQueue(int capacityHint) {
    }
}
