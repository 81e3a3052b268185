/*
 * Function that ignores its input and returns PermissionRequester's table query for the stored
 * names, run against the stored outer instance.
 */
package unnamed;

public class TableQueryMapper implements Function<Object, ApiObservable<Table>> {

    public final PermissionRequester outer;
    public final String[] names;

    public TableQueryMapper(PermissionRequester outer, String[] names) {
        this.outer = outer;
        this.names = names;
    }

    @Override
    public ApiObservable<Table> apply(Object ignored) {
        return PermissionRequester.queryTables(outer, names);
    }
}
