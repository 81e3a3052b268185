package unnamed;

/**
 * The schedulers in use; the default runs tasks on the calling thread.
 */
public final class SchedulerSet {

    private SchedulerSet() {
    }

    /**
     * Holder class: the default scheduler is created on first access to DefaultHolder.value.
     */
    static final class DefaultHolder {
        static final Scheduler value = TrampolineScheduler.getInstance();
    }
}
