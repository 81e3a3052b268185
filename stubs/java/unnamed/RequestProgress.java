package unnamed;

/**
 * Stands in for the Facebook SDK's RequestProgress (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class RequestProgress {

    public long progress;

    public void addProgress(long size) {
        progress += size;
    }

    public void reportProgress() {
    }
}
