package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class PurchaseRestoreTask implements Runnable {
   public final PurchaseStateMonitor owner;

   public PurchaseRestoreTask(PurchaseStateMonitor owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      Context context = FacebookSdk.getApplicationContext();
      ArrayList<String> purchases = PurchaseQuery.getPurchases(context, PurchaseLogger.getBillingObject());
      // getPurchaseHistory runs only when getPurchases finds nothing, and its result is stored even if empty.
      if(purchases.isEmpty()) {
         purchases = PurchaseQuery.getPurchaseHistory(context, PurchaseLogger.getBillingObject());
      }

      PurchaseLogger.logPurchases(context, purchases);
   }
}
