/*
 * Single shared Runnable whose run does nothing.
 */
package unnamed;

public enum EmptyRunnable implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
