/*
 * Enum of two targets, each holding a string value that toString returns unchanged.
 */
package unnamed;

@Deprecated
public enum AppTarget {
    FACEBOOK("facebook"),
    MESSENGER("messenger");

    public final String value;

    private AppTarget(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }
}
