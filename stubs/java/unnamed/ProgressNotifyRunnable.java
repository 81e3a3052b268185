package unnamed;

/**
 * Stands in for the Facebook SDK's ProgressOutputStream notifier (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ProgressNotifyRunnable implements Runnable {

    public final ProgressOutputStream stream;
    public final RequestBatch.ProgressCallback callback;

    public ProgressNotifyRunnable(ProgressOutputStream stream, RequestBatch.ProgressCallback callback) {
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onBatchProgress(ProgressOutputStream.getRequests(stream),
                ProgressOutputStream.getBytesWritten(stream), ProgressOutputStream.getMaxProgress(stream));
    }
}
