/*
 * A two-argument test whose test method may throw a checked exception.
 */
package unnamed;

public interface BiPredicate<T1, T2> {

    boolean test(T1 t1, T2 t2) throws Exception;
}
