/*
 * Wraps a call to the owner's checkExposure so it can be posted or scheduled as a Runnable.
 */
package unnamed;

public class ExposureCheckRunnable implements Runnable {
    public final ExposureHelper owner;

    public ExposureCheckRunnable(ExposureHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.checkExposure();
    }
}
