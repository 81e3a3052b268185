package unnamed;

/**
 * {@link SingleObserver} of the obfuscated operators, which hand it a {@link kq}.
 */
public interface dq<T> {

    void onSubscribe(kq d);

    void onSuccess(T t);

    void onError(Throwable e);
}
