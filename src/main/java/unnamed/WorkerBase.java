/*
 * Abstract base for a background job, holding the application context, WorkerParameters, an atomic
 * run state and a stopped flag; subclasses supply startWork and getForegroundInfo, each returning
 * a WeakCompleterFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
   public final Context appContext;
   public final WorkerParameters workerParams;
   public final AtomicInteger runState;
   public boolean stopped;

   public WorkerBase(Context appContext, WorkerParameters workerParams) {
      this.appContext = appContext;
      this.workerParams = workerParams;
      this.runState = new AtomicInteger(-256);
   }

   public abstract WeakCompleterFuture startWork();

   public abstract WeakCompleterFuture getForegroundInfo();
}
