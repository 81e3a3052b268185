package unnamed;

/**
 * {@link BaseResponseObserver} under its other name.
 */
public abstract class BaseObserver<T> extends BaseResponseObserver<T> {
}
