package unnamed;

/**
 * Converts an upstream {@link ApiObservable} into a downstream {@link Observable}.
 *
 * @param <Upstream> the upstream value type
 * @param <Downstream> the downstream value type
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Called once per upstream to build the stream that subscribers receive.
     */
    Observable<Downstream> transform(ApiObservable<Upstream> upstream);
}
