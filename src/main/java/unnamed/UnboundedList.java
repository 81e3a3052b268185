/*
 * An ArrayList under its own name; it adds no members of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class UnboundedList<T> extends ArrayList<T> {
}
