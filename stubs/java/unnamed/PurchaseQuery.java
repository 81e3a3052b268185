package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Facebook SDK's InAppPurchaseEventManager (Facebook sign-in, sharing and app
 * events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class PurchaseQuery {

    /**
     * Always empty; the SDK asks the billing service.
     */
    public static ArrayList<String> getPurchases(Context context, Object billingObject) {
        return new ArrayList<>();
    }

    public static ArrayList<String> getPurchaseHistory(Context context, Object billingObject) {
        return new ArrayList<>();
    }

    public static ArrayList<String> getExpiredSubscriptions(Context context, Object billingObject) {
        return new ArrayList<>();
    }

    public static Map getSubscriptions(Context context, Object billingObject) {
        return new HashMap();
    }
}
