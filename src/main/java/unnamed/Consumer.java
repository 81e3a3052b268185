/*
 * A callback that takes one value and may throw any exception.
 */
package unnamed;

public interface Consumer<T> {

    void accept(T t) throws Exception;
}
