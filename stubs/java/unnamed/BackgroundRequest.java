package unnamed;

/**
 * Stands in for the Facebook SDK's ImageDownloader work item (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class BackgroundRequest {

    public interface Callback {

        void onError(BackgroundRequest request, BaseException error);
    }
}
