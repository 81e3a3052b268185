package unnamed;

/**
 * A source whose subscriber asks for items through its Subscription.
 */
public interface Publisher<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
