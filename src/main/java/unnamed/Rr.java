package unnamed;

/**
 * {@link Sr} as a stream: its Boolean is one item, then completion.
 */
public final class Rr<T> extends ApiObservable<Boolean> {

    public final Zp<T> source;
    public final Jq<? super T> predicate;

    public Rr(Zp<T> source, Jq<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer2<? super Boolean> observer) {
        new Sr<T>(source, predicate).b(new dq<Boolean>() {
            @Override
            public void onSubscribe(kq d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(Boolean value) {
                observer.onNext(value);
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
