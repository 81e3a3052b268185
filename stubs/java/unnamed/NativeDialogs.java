package unnamed;

import android.os.Bundle;

/**
 * Stands in for the Facebook SDK's DialogPresenter (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class NativeDialogs {

    public static void setupNativeCall(DialogAppCall appCall, BundleProvider parameterProvider,
            DialogFeatureType feature) {
    }

    public static void setupWebFallbackCall(DialogAppCall appCall, Bundle parameters,
            DialogFeatureType feature) {
    }

    public interface BundleProvider {

        Bundle getParameters();

        Bundle getBundle();
    }
}
