package unnamed;

import com.facebook.GraphRequest;

/**
 * Completes one Graph request for the wrapper. The error stays on the wrapper, so it can be read
 * there afterwards.
 */
public class LikeRequestCallback implements GraphRequest.Callback {
    public final LikeManager.RequestWrapper a;

    public LikeRequestCallback(LikeManager.RequestWrapper owner) {
        this.a = owner;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // A non-null response.getError() is stored in a.error and passed to a.processError; otherwise
        // the whole response is passed to a.processSuccess.
        a.error = response.getError();
        if (a.error != null) {
            a.processError(a.error);
        } else {
            a.processSuccess(response);
        }
    }
}
