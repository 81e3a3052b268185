/*
 * Delivers an error for a background request to its callback when run, usually after being posted
 * to another thread.
 */
package unnamed;

public final class ErrorDispatchRunnable implements Runnable {

    public final BackgroundRequest.Callback listener;
    public final BackgroundRequest task;
    public final BaseException error;

    public ErrorDispatchRunnable(BackgroundRequest.Callback listener, BackgroundRequest task, BaseException error) {
        this.listener = listener;
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onError(task, error);
    }
}
