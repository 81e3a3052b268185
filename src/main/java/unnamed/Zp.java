package unnamed;

/**
 * {@link ObservableSource} of the obfuscated operators.
 */
public interface Zp<T> {

    void subscribe(aq<? super T> observer);
}
