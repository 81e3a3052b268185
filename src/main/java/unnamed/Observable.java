package unnamed;

/**
 * A single-method source. subscribe accepts observers of T or of any supertype of T.
 */
public interface Observable<T> {

    /**
     * Subscribes the given observer to this source.
     *
     * @param observer The Observer object.
     */
    void subscribe(Observer2<? super T> observer);
}
