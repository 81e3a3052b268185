package unnamed;

/**
 * Receives onSubscribe, then at most as many onNext as requested, then onError or onComplete.
 */
public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    /**
     * Never called more times than request has asked for in total.
     */
    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
