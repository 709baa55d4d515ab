package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Completion task that wakes a specific stored thread: on resume it unparks that thread, unless
 * the resuming call already runs on it.
 */
public final class ParkingResumer extends BaseTask2 {
   public final Thread thread;
   public final ResumeLoop continuation;

   public ParkingResumer(Context2 context, Thread thread, ResumeLoop continuation) {
      super(context, true);
      this.thread = thread;
      this.continuation = continuation;
   }

   @Override
   public final void resume(Object state) {
      Thread current = Thread.currentThread();
      Thread thread = this.thread;
      // If the call already runs on the stored thread, that thread is running, so unparking is
      // skipped.
      if (!Objects2.areEqual(current, thread)) {
         LockSupport.unpark(thread);
      }
   }
}
