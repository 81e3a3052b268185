package unnamed;

/**
 * Marker type that adds nothing to BaseResultObserver.
 */
public interface ResultObserver<T> extends BaseResultObserver<T> {

}
