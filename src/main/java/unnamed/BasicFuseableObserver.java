package unnamed;

/**
 * Base of an operator observer that also lets its downstream poll it when the upstream is a
 * queue. qd is the upstream's queue, sourceMode the fusion mode granted.
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, ObservableSubject<R> {

    protected final Observer<? super R> downstream;
    protected Disposable upstream;
    protected ObservableSubject<T> qd;
    protected boolean done;
    protected int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable d) {
        // validate refuses a second subscription, so upstream is set only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Only a queue upstream can be fused; otherwise qd stays null and fusion requests
            // return 0.
            if (d instanceof ObservableSubject) {
                this.qd = (ObservableSubject<T>) d;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination cannot go downstream, so it goes to the global handler.
        if (done) {
            UndeliverableErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // A repeated completion is dropped.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * An operator callback threw: the upstream is disposed and the error sent down.
     */
    protected final void fail(Throwable t) {
        // Fatal errors are rethrown before anything is disposed.
        ExceptionUtil.throwIfFatal(t);
        upstream.dispose();
        onError(t);
    }

    /**
     * Passes the request to the upstream queue, except across a thread boundary (bit 4).
     */
    protected final int transitiveBoundaryFusion(int mode) {
        ObservableSubject<T> q = qd;
        // With bit 4 set, nothing is fused and 0 is returned.
        if (q != null && (mode & 4) == 0) {
            int m = q.requestFusion(mode);
            // sourceMode keeps its old value when the upstream grants 0.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        // Valid only after fusion was granted, since qd is null otherwise.
        return qd.isEmpty();
    }

    @Override
    public void clear() {
        qd.clear();
    }

    @Override
    public final boolean offer(R e) {
        // The downstream polls this observer; nothing may be pushed into it.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
