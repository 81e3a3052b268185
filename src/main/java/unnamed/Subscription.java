package unnamed;

/**
 * The link between one Subscriber and its source, handed over in onSubscribe.
 */
public interface Subscription {

    /**
     * Asks for n more items (n > 0).
     */
    void request(long n);

    void cancel();
}
