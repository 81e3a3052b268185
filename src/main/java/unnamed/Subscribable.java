/*
 * Accepts an Observer of T, or of a supertype, as a subscriber.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Observer<? super T> observer);
}
