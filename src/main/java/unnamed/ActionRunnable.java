/*
 * Runnable that, when run, hands its stored FlushTrigger to FlushHelper.flush.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final FlushTrigger target;

    public ActionRunnable(FlushTrigger target) {
        this.target = target;
    }

    @Override
    public void run()
    {
        FlushHelper.flush(target);
    }
}
