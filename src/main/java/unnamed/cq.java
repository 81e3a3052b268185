package unnamed;

/**
 * {@link Single} of the obfuscated operators: b does the work for each observer.
 */
public abstract class cq<T> {

    public abstract void b(dq<? super T> observer);
}
