/*
 * Callback for one of several Graph photo-staging requests that share two arrays and a latch. On
 * success it writes the returned uri into its own slot of stagedUris. On failure it stores the
 * exception in the owner's error array at the same index. In both cases it then counts down the
 * latch, so a waiter can block until all requests have answered.
 */
package unnamed;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PhotoStagingCallback implements GraphRequest.Callback {
    public final PhotoShareHelper.StagingTask owner;
    public final String[] stagedUris;
    public final int index;
    public final CountDownLatch latch;

    public PhotoStagingCallback(PhotoShareHelper.StagingTask owner, String[] stagedUris, int index, CountDownLatch latch) {
        this.owner = owner;
        this.stagedUris = stagedUris;
        this.index = index;
        this.latch = latch;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            FacebookRequestError error = response.getError();
            if (error != null) {
                String errorMessage = error.getErrorMessage();
                if (errorMessage == null) {
                    errorMessage = "Error staging photo.";
                }
                // An error response carries its own message when there is one, and a generic text
                // otherwise, inside an exception that keeps the response.
                throw new FacebookGraphResponseException(response, errorMessage);
            }

            JSONObject data = response.getJSONObject();
            if (data == null) {
                throw new BaseException("Error staging photo.");
            }

            String stagedImageUri = data.optString("uri");
            if (stagedImageUri == null) {
                throw new BaseException("Error staging photo.");
            }

            // Each callback writes only its own index, so parallel callbacks can share the arrays
            // without overwriting each other's slots.
            this.stagedUris[index] = stagedImageUri;
        } catch (Exception e) {
            PhotoShareHelper.StagingTask.getErrors(owner)[index] = e;
        }
        // The countdown comes after the try-catch, so both a success and a caught failure release
        // one count.
        this.latch.countDown();
    }
}
