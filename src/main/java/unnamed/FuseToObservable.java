package unnamed;

/**
 * A single-result source that can hand out the same work as an {@link ApiObservable}.
 */
public interface FuseToObservable<T> {

    /**
     * Lets callers that take an ApiObservable consume this source directly.
     */
    ApiObservable<T> toObservable();
}
