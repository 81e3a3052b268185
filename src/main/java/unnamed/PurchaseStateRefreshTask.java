/*
 * Reads the purchase history and subscriptions from the billing object and logs both. Expired
 * subscriptions are added to the subscription map under the EXPIRE type before it is logged, so
 * one logging call covers current and expired ones.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.internal.SubscriptionType;

import java.util.ArrayList;
import java.util.Map;

public class PurchaseStateRefreshTask implements Runnable {
    public final PurchaseStateMonitor owner;

    public PurchaseStateRefreshTask(PurchaseStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = FacebookSdk.getApplicationContext();
        ArrayList<String> purchaseHistory = PurchaseQuery.getPurchases(
                context, PurchaseLogger.getBillingObject());
        PurchaseLogger.logPurchases(context, purchaseHistory);
        // The result is cast through a raw Map so it can be treated as a map from id to
        // SubscriptionType.
        Map<String, SubscriptionType> currentSub = (Map<String, SubscriptionType>) (Map) PurchaseQuery.getSubscriptions(
                context, PurchaseLogger.getBillingObject());
        // 过期的订阅标记为 EXPIRE
        ArrayList<String> expiredSub = PurchaseQuery.getExpiredSubscriptions(
                context, PurchaseLogger.getBillingObject());
        // An expired id that is also in the current map is overwritten, so it is logged as EXPIRE.
        for (String strE : expiredSub) {
            ((Map) currentSub).put(strE, SubscriptionType.EXPIRE);
        }
        PurchaseLogger.logSubscriptions(context, currentSub);
    }
}
