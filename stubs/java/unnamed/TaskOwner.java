package unnamed;

/**
 * Stands in for the unidentified library type that DelegatingRunnable names: only the members it
 * calls.
 */
public abstract class TaskOwner {

    /** Runs the owner's own runTask(), as the Runnable that holds it asks. */
    public static void runTask(TaskOwner owner) {
        owner.runTask();
    }

    public abstract void runTask();
}
