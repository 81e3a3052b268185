package unnamed;

/**
 * Receives onSubscribe, then either one onSuccess or one onError.
 */
public interface SingleObserver<T> {

    void onSubscribe(Disposable d);

    /**
     * Ends the exchange; no onError follows a success.
     */
    void onSuccess(T t);

    void onError(Throwable e);
}
