package unnamed;

/**
 * {@link ApiObservable} under the name the API calls return it.
 */
public abstract class Up<T> extends ApiObservable<T> {
}
