package unnamed;

/**
 * {@link Observable} under the name the operators read their sources by.
 */
public interface ObservableSource<T> extends Observable<T> {
}
