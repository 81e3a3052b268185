/*
 * Immutable entry that wraps a single int index as an IndexSource entry.
 */
package unnamed;

public final class IndexHolder implements IndexSource.Entry {
    public final int index;
    public IndexHolder(int index) {
        this.index = index;
    }
}
