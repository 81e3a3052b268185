/*
 * A mutable holder for a single value, serializable, whose string form is that of the value or
 * "null".
 */
package unnamed;

import java.io.Serializable;

/**
 * Object wrapper类
 */
public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
