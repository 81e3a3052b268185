package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the scheduler held in SchedulerSet.DefaultHolder each time it is called.
 */
public final class ValueCallable implements Callable<Scheduler> {
    @Override
    public Scheduler call() throws Exception {
        return SchedulerSet.DefaultHolder.value;
    }
}
