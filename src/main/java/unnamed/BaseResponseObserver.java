package unnamed;

/**
 * Base of the API observers. Subclasses handle onNext and call super for the other signals.
 */
public abstract class BaseResponseObserver<T> implements Observer2<T> {

    private static final String TAG = "BaseResponseObserver";

    /**
     * Set in onSubscribe so the request can be disposed later.
     */
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onError(Throwable e) {
        // Only logs; a subclass that shows loading hides it after calling super.
        LogUtil.logLongError(TAG, String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
