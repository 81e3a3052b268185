package unnamed;

/**
 * Stands in for the unidentified library type that DeferredRunnable names: only the members it
 * calls.
 */
public abstract class DeferredTaskHost {

    /** Runs the owner's own runDeferred(), as the Runnable that holds it asks. */
    public static void runDeferred(DeferredTaskHost owner) {
        owner.runDeferred();
    }

    public abstract void runDeferred();
}
