/*
 * Wraps the stream a request batch is written to and counts the bytes passing through. Each write
 * goes to the wrapped stream first and then credits its bytes to the batch total. The bytes also
 * go to the RequestProgress of the request most recently announced through onPrepared. Batch
 * progress callbacks fire once the total passes the last notified value by the SDK threshold or
 * reaches maxProgress. They run inline, or are posted when the batch has a handler. close() makes
 * every per-request progress report and then sends a final batch notice if bytes advanced.
 */
package unnamed;

import android.os.Handler;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

public class ProgressOutputStream extends FilterOutputStream implements GraphRequestCallback {
    public final Map<GraphRequest, RequestProgress> progressMap;
    public final RequestBatch requests;
    public final long notificationThreshold;
    /**
     * Running total across all requests of the batch.
     */
    public long bytesWritten;
    /**
     * Null before the first onPrepared or when the request has no map entry; then only the batch
     * total grows.
     */
    public RequestProgress currentRequestProgress;
    /**
     * Value of bytesWritten at the last notification; it only moves forward.
     */
    public long lastNotifiedBatchProgress;
    public long maxProgress;
    public static RequestBatch getRequests(ProgressOutputStream stream) {return stream.requests;}
    public static long getBytesWritten(ProgressOutputStream stream) {return stream.bytesWritten;}
    public static long getMaxProgress(ProgressOutputStream stream) {
        return stream.maxProgress;
    }
    public ProgressOutputStream(OutputStream out, RequestBatch requests, Map<GraphRequest, RequestProgress> progressMap, long maxProgress) {
        super(out);
        this.requests = requests;
        this.progressMap = progressMap;
        this.maxProgress = maxProgress;
        this.notificationThreshold = FacebookSdk.getOnProgressThreshold();
    }
    public final void addBytes(long bytes) {
        RequestProgress progress;
        if(this.currentRequestProgress != null) {
            progress = this.currentRequestProgress;
            progress.addProgress(bytes);
        }
        this.bytesWritten += bytes;
        // Example with a threshold of 8192 and a last notice at 0: writes of 4000 then 4500 give
        // 8500, which is at least 8192, so a notice fires. Reaching maxProgress notifies even
        // below the threshold.
        if(this.bytesWritten >= this.lastNotifiedBatchProgress + this.notificationThreshold || this.bytesWritten >= this.maxProgress) {
            this.notifyProgressIfNeeded();
        }
    }
    public final void notifyProgressIfNeeded() {
        // With no bytes since the last notice nothing is sent, so close() does not repeat a notice
        // already given at maxProgress.
        if(this.bytesWritten > this.lastNotifiedBatchProgress) {
            Iterator iterator = this.requests.getCallbacks().iterator();
            while(iterator.hasNext()) {
                RequestBatch.BatchCallback callback = (RequestBatch.BatchCallback)iterator.next();
                RequestBatch.ProgressCallback progressCallback;
                // Callbacks that are not ProgressCallback are skipped.
                if(callback instanceof RequestBatch.ProgressCallback) {
                    Handler callbackHandler = this.requests.getCallbackHandler();
                    progressCallback = (RequestBatch.ProgressCallback)callback;
                    if(callbackHandler == null) {
                        progressCallback.onBatchProgress(this.requests, this.bytesWritten, this.maxProgress);
                    } else {
                        Runnable notifier = new ProgressNotifyRunnable(this, progressCallback);
                        callbackHandler.post(notifier);
                    }
                }
            }
            // Set once after every progress callback was called or posted.
            this.lastNotifiedBatchProgress = this.bytesWritten;
        }
    }
    @Override
    public void onPrepared(GraphRequest request) {
        RequestProgress progress;
        if(request != null) {
            RequestProgress found = this.progressMap.get(request);
            progress = found;
        } else {
            progress = null;
        }
        // A null request, or one missing from the map, leaves no current request progress.
        this.currentRequestProgress = progress;
    }
    @Override
    public void write(byte[] buffer) throws IOException {
        OutputStream target = this.out;
        byte[] data = buffer;
        OutputStream stream = target;
        stream.write(data);
        // Bytes are counted only after the wrapped write returns; if it throws, no progress is
        // recorded.
        this.addBytes((long)buffer.length);
    }
    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        this.addBytes((long)length);
    }
    @Override
    public void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        this.addBytes(1L);
    }
    @Override
    public void close() throws IOException {
        // FilterOutputStream.close flushes and closes the wrapped stream before the final reports.
        super.close();
        Iterator<RequestProgress> iterator = this.progressMap.values().iterator();
        while(iterator.hasNext()) {
            RequestProgress p = iterator.next();
            p.reportProgress();
        }
        this.notifyProgressIfNeeded();
    }
}
