/*
 * Runnable that reports one upload-progress snapshot to a GraphRequest progress callback; the byte
 * counts are fixed at construction, so the callback receives the values captured then, whenever
 * the runnable runs.
 */
package unnamed;

import com.facebook.GraphRequest;

public class ProgressCallbackRunnable implements Runnable{
    public final RequestProgress owner;
    public final GraphRequest.OnProgressCallback callback;
    public final long bytesSent;
    public final long totalBytes;

    public ProgressCallbackRunnable(RequestProgress owner, GraphRequest.OnProgressCallback callback, long bytesSent, long totalBytes){
        this.owner = owner;
        this.callback = callback;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run(){
        this.callback.onProgress(this.bytesSent, this.totalBytes);
    }
}
