package unnamed;

import android.content.Context;

/**
 * Stands in for the Facebook SDK's AttributionIdentifiers (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class AdvertiserIdentifiers {

    /** No advertiser id is ever read here. */
    public static AdvertiserIdentifiers getIdentifiers(Context context) {
        return null;
    }

    public String getAdvertiserId() {
        return null;
    }
}
