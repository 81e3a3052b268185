package unnamed;

/**
 * Stands in for the unidentified library type that OwnerRunnable names: only the members it calls.
 */
public abstract class Processor {

    /** Runs the owner's own process(), as the Runnable that holds it asks. */
    public static void process(Processor owner) {
        owner.process();
    }

    public abstract void process();
}
