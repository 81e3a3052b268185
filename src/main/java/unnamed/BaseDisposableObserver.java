/*
 * Base observer that keeps its single upstream Disposable in an atomic reference, so subclasses
 * get dispose and isDisposed from it and an onStart hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDisposableObserver<T> implements Observer2<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(Disposable s) {
        // onStart runs only when setOnce reports that this Disposable was accepted, so a rejected
        // second subscription does not start the subclass again.
        if (DisposableSetter.setOnce(upstream, s, getClass())) {
            onStart();
        }
    }

    public void onStart() {
        // default does nothing
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() ==  DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
