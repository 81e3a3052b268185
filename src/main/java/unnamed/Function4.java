package unnamed;

/**
 * A functional interface that has four parameters.
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <T4> the fourth argument type
 * @param <R> the return type
 */
public interface Function4<T1, T2, T3, T4, R> {
    /**
     * Computes a value based on the four input values.
     * @param t1 the first parameter
     * @param t2 the second parameter
     * @param t3 the third parameter
     * @param t4 the fourth parameter
     * @return the value
     * @throws Exception if there is an error processing the values
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
