package unnamed;

/**
 * Stands in for the Facebook SDK's ActivityLifecycleTracker's created task (Facebook sign-in,
 * sharing and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ActivityCreatedTask implements Runnable {

    @Override
    public void run() {
    }
}
