package unnamed;

/**
 * Wraps the helper's exposure check so it can be scheduled as a Runnable.
 */
public class DelegatingRunnable2 implements Runnable {
    public final ExposureHelper owner;

    public DelegatingRunnable2(ExposureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkExposure();
    }
}
