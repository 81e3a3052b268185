package unnamed;

/**
 * Adapts a CallbackHost.Callback to Runnable, so running it simply invokes onCallback.
 */
public final class CallbackRunner implements Runnable {
    public final CallbackHost.Callback callback;

    public CallbackRunner(CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onCallback();
    }
}
