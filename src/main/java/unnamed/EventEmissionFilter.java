package unnamed;

public interface EventEmissionFilter {
    boolean shouldEmitNext(Disposable disposable);

    boolean shouldEmitError(Disposable disposable);

    boolean shouldEmitComplete(Disposable disposable);
}
