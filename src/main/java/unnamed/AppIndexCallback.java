/*
 * Writes a fixed "App index sent to FB!" line to the SDK logger under the APP_EVENTS behavior when
 * a Graph request completes, without reading the response.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class AppIndexCallback implements GraphRequest.Callback {

    @Override
    public void onCompleted(GraphResponse response) {
        SdkLogger.log(LogBehavior.APP_EVENTS, ShakeReporter.getTag(), "App index sent to FB!");
    }
}
