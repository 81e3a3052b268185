/*
 * Operator that subscribes each observer to its source through a SerializedObserver wrapper and
 * leaves items unchanged.
 */
package unnamed;

public final class UpstreamOperator<T> extends AbstractObservableWithUpstream<T, T> {

    public UpstreamOperator(ApiObservable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SerializedObserver<T>(observer));
    }
}
