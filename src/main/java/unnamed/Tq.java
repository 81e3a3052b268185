package unnamed;

/**
 * {@link FuseToObservable} of the obfuscated operators.
 */
public interface Tq<T> {

    Up<T> a();
}
