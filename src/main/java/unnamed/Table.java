package unnamed;

/**
 * The answer for one runtime permission.
 */
public class Table {

    public final String name;
    /**
     * False when the user denied the permission given by name.
     */
    public final boolean granted;

    public Table(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
