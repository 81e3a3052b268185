package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Once disposed, the container stays disposed. Any later add disposes its argument at once instead
 * of storing it.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer{

	public List<Disposable> disposables;

	public volatile boolean disposed;

	public CompositeDisposable()
	{
	}


	@Override
	public void dispose()
	{
		// The volatile check skips locking on repeat calls. It is repeated under the lock because
		// another thread may have disposed in between.
		if (disposed)
		{
			return;
		}
		List<Disposable> set;
		synchronized (this)
		{
			if (disposed)
			{
				return;
			}

			disposed = true;
			set = disposables;
			// The list is detached under the lock and disposed outside it, so the lock is not held
			// while each item's dispose code runs.
			disposables = null;
		}

//		dispose tat ca doi tuong trong List
		disposeAll(set);
	}

	@Override
	public boolean isDisposed()
	{
		return disposed;
	}

	@Override
	public boolean add(final Disposable d)
	{
		ObjectHelper.checkNotNull(d, "d is null");
		if (!disposed)
		{
			synchronized (this)
			{
				if (!disposed) {
					List<Disposable> set = disposables;
					if (set == null)
					{
						// The list is created on first add. Null means empty.
						set = new LinkedList<>();
						disposables = set;
					}
					set.add(d);
					return true;
				}
			}
		}
		// Reached only when already disposed: the item is disposed and false is returned.
		d.dispose();
		return false;
	}

	/**
	 * Removes and disposes the given Disposable if it is part of this
	 * container.
	 *
	 * @param d the disposable to remove and dispose, not null
	 * @return true if the operation was successful
	 */
	@Override
	public boolean delete(Disposable d)
	{
		if (remove(d))
		{
			d.dispose();
			return true;
		}
		return false;
	}

	/**
	 * Removes (but does not dispose) the given Disposable if it is part
	 * of this container.
	 *
	 * @param d the disposable to remove, not null
	 * @return true if the operation was successful
	 */
	@Override
	public boolean remove(Disposable d)
	{
		ObjectHelper.checkNotNull(d, "Disposable item is null");
		if (disposed)
		{
			return false;
		}
		synchronized (this)
		{
			if (disposed)
			{
				return false;
			}

			List<Disposable> set = disposables;
			// Returns false for an item that was never added or was already removed.
			if (set == null || !set.remove(d))
			{
				return false;
			}
		}
		return true;
	}

//	dispose tat ca doi tuong trong List
	public void disposeAll(List<Disposable> set)
	{
		if (set == null)
		{
			return;
		}
		List<Throwable> errors = null;

		for (Disposable o : set)
		{
			try
			{
				o.dispose();
			}
			catch (Throwable ex)
			{
				ExceptionUtil.report(ex);
				if (errors == null)
				{
					errors = new ArrayList<Throwable>();
				}
				errors.add(ex);
			}
		}

		// Every item gets disposed even if some throw. A single error is rethrown wrapped; several
		// are rethrown as a CompositeException.
		if (errors != null)
		{
			if (errors.size() == 1)
			{
				throw ExceptionHelper.wrap(errors.get(0));
			}
			throw new CompositeException(errors);
		}
	}
}
