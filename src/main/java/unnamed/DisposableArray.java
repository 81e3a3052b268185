/*
 * Fixed-size array of disposable slots that are disposed together. Once disposed, each slot holds
 * the DISPOSED marker, and any resource placed in a slot later is disposed at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<Disposable>
implements Disposable {

	public static final long serialVersionUID = 2746389416410565408L;

	public DisposableArray(int capacity) {
		super(capacity);
	}

	public boolean replace(int index, Disposable resource) {
		for (;;) {
			Disposable o = get(index);
			// A slot that is already disposed rejects the new resource: it disposes the resource
			// and returns false.
			if (o == DisposableHelper.DISPOSED) {
				resource.dispose();
				return false;
			}
			if (compareAndSet(index, o, resource)) {
				if (o != null) {
					o.dispose();
				}
				return true;
			}
		}
	}

	@Override
	public void dispose() {
		// This shortcut and isDisposed look only at slot 0, which the loop below marks first.
		if (get(0) != DisposableHelper.DISPOSED) {
			int s = length();
			for (int i = 0; i < s; i++) {
				Disposable o = get(i);
				if (o != DisposableHelper.DISPOSED) {
					// getAndSet ensures each old resource is disposed by a single caller, even
					// when two dispose calls race.
					o = getAndSet(i, DisposableHelper.DISPOSED);
					if (o != DisposableHelper.DISPOSED && o != null) {
						o.dispose();
					}
				}
			}
		}
	}

	@Override
	public boolean isDisposed() {
		return get(0) == DisposableHelper.DISPOSED;
	}
}
