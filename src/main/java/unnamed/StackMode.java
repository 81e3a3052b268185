/*
 * Fixed set of stacking modes. Each mode pairs an index with whether it sits in front and whether
 * it is scaled.
 */
package unnamed;

public class StackMode {
    public final int index;
    public final boolean front;
    public final boolean scale;

    public StackMode(int index, boolean front, boolean scale) {
        this.index = index;
        this.front = front;
        this.scale = scale;
    }

    /**
     * TOP, FRONT and MIDDLE share the same flags and differ only by index, so compare modes by
     * identity or index, not by flags.
     */
    public static final StackMode TOP = new StackMode(0, true, false);
    @Deprecated
    public static final StackMode TOP_SCALED = new StackMode(1, true, true);
    /**
     * The only mode with front set to false.
     */
    public static final StackMode BOTTOM = new StackMode(2, false, false);

    public static final StackMode FRONT = new StackMode(3, true, false);
    public static final StackMode MIDDLE = new StackMode(4, true, false);

    /**
     * Listed in index order, so ALL[i].index equals i for every entry.
     */
    public static final StackMode[] ALL = new StackMode[]{TOP, TOP_SCALED, BOTTOM, FRONT, MIDDLE};
}
