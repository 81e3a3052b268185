package unnamed;

/**
 * {@link Observer2} of the obfuscated operators, which hand it a {@link kq}.
 */
public interface aq<T> {

    void onSubscribe(kq d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
