/*
 * Creates threads named by a flag-chosen prefix followed by a counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   public final boolean isWorkManager;
   public final AtomicInteger threadCount;

   @Override
   public final Thread newThread(Runnable runnable) {
      // Example: with the flag true, threads are named "WM.task-1" then "WM.task-2"; with it
      // false, "androidx.work-1". The AtomicInteger keeps numbers distinct across concurrent
      // callers.
      String prefix = this.isWorkManager ? "WM.task-" : "androidx.work-";
      Thread thread = new Thread(runnable, new StringBuilder(prefix).append(this.threadCount.incrementAndGet()).toString());
      return thread;
   }

   public NamedThreadFactory(boolean managed) {
      this.isWorkManager = managed;
      this.threadCount = new AtomicInteger(0);
   }
}
