package unnamed;

/**
 * {@link Observer2} under the name some operators take it.
 */
public interface StreamObserver<T> extends Observer2<T> {
}
