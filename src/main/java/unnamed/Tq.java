package unnamed;

/**
 * {@link FuseToObservable} of the obfuscated operators.
 */
public interface Tq<T> {

    ApiObservable<T> a();
}
