package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Facebook SDK's GraphRequestBatch (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class RequestBatch {

    public final List<BatchCallback> callbacks = new ArrayList<>();
    public Handler callbackHandler;

    public List<BatchCallback> getCallbacks() {
        return callbacks;
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    public interface BatchCallback {

        void onBatchCompleted(RequestBatch batch);
    }

    public interface ProgressCallback extends BatchCallback {

        void onBatchProgress(RequestBatch batch, long current, long max);
    }
}
