/*
 * Runnable that, when run, calls Processor.process with the owner given at construction.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
	public final Processor owner;

	public OwnerRunnable(Processor owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Processor.process(owner);
	}
}
