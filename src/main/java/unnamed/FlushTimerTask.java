package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FlushTimerTask implements Runnable {
   public FlushTimerTask() {
   }

   @Override
   public void run() {
      // Clear the pending scheduled flush before flushing on the timer
      Ta.a((ScheduledFuture)null);
      // The timer only flushes when Xa.d() is anything other than EXPLICIT_ONLY.
      if(Xa.d() != Xa.a.EXPLICIT_ONLY) {
         Ta.b(Ya.TIMER);
      }

   }
}
