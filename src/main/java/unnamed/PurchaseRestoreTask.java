package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class PurchaseRestoreTask implements Runnable {
   public final Ob owner;

   public PurchaseRestoreTask(Ob owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      Context context = ga.d();
      ArrayList<String> purchases = Qb.b(context, Pb.a());
      // Qb.a runs only when Qb.b finds nothing, and its result is stored even if empty.
      if(purchases.isEmpty()) {
         purchases = Qb.a(context, Pb.a());
      }

      Pb.a(context, purchases);
   }
}
