package unnamed;

import android.content.Context;

import com.facebook.appevents.internal.SubscriptionType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's InAppPurchaseLoggerManager (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class PurchaseLogger {

    public static Object getBillingObject() {
        return null;
    }

    public static void logPurchases(Context context, ArrayList<String> purchases) {
    }

    public static void logSubscriptions(Context context, Map<String, SubscriptionType> subscriptions) {
    }
}
