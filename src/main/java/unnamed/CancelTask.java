/*
 * Runnable that calls cancel on the ToastUtil task handle it was built with.
 */
package unnamed;

public class CancelTask implements Runnable {

    public final ToastUtil.TaskHandle target;

    public CancelTask(final ToastUtil.TaskHandle target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.cancel();
    }

}
