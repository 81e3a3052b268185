package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FlushTimerTask implements Runnable {
   public FlushTimerTask() {
   }

   @Override
   public void run() {
      // Clear the pending scheduled flush before flushing on the timer
      FlushHelper.setScheduledFlush((ScheduledFuture)null);
      // The timer only flushes when the flush behavior is anything other than EXPLICIT_ONLY.
      if(AppStateManager.getFlushBehavior() != AppStateManager.FlushBehavior.EXPLICIT_ONLY) {
         FlushHelper.flush(FlushTrigger.TIMER);
      }

   }
}
