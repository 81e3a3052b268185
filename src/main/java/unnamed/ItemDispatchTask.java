/*
 * Runnable that hands one callback to its owner's start method once it runs.
 */
package unnamed;

public class ItemDispatchTask implements Runnable {
    public final ExposureBuilder owner;
    public final ExposureBuilder.Callback item;

    public ItemDispatchTask(ExposureBuilder owner, ExposureBuilder.Callback item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        owner.start(item);
    }
}
