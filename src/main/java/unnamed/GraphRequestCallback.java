package unnamed;

import com.facebook.GraphRequest;

/**
 * Callback that receives a {@link GraphRequest}.
 */
public interface GraphRequestCallback {

    /**
     * Invoked with the request; the callback returns nothing.
     */
    public void onPrepared(GraphRequest request);
}
