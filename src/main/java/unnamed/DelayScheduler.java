/*
 * Implementers must schedule resuming a continuation after a delay, while timeouts default to
 * DefaultDelay.instance.
 */
package unnamed;

public interface DelayScheduler {
   default TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, Context2 context) {
      return DefaultDelay.instance.invokeOnTimeout(timeMillis, block, context);
   }

   void scheduleResumeAfterDelay(long timeMillis, ResumeHandle continuation);
}
