/*
 * A Runnable that hands control to the owner's static runDeferred when it runs.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final DeferredTaskHost owner;

    public DeferredRunnable(DeferredTaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DeferredTaskHost.runDeferred(this.owner);
    }
}
