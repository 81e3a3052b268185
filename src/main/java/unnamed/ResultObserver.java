package unnamed;

/**
 * Marker type that adds nothing to Av.
 */
public interface ResultObserver<T> extends Av<T> {

}
