/*
 * Runs one of two checks against a Worker, chosen by kind. Kind 0 answers whether the work should
 * be skipped, and every other kind moves the work from ENQUEUED to RUNNING in its store and
 * reports whether that happened.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {
   public final int kind;
   public final Worker worker;

   public WorkerCallable(Worker worker, int kind) {
      this.kind = kind;
      this.worker = worker;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      WorkState enqueued = WorkState.ENQUEUED;
      Worker worker = this.worker;
      switch (kind) {
         case 0:
            {
               // Tells whether the work should be skipped: it is no longer enqueued or runs before its schedule.
               TaskEntry entry = worker.entry;
               Boolean result;
               if (entry.state != enqueued) {
                  int tagId = WorkerConstants.TAG_ID;
                  Comparators.getInstance();
                  result = Boolean.TRUE;
               } else if (!entry.isPeriodic() && (entry.state != enqueued || entry.runAttempts <= 0) || System.currentTimeMillis() >= entry.getNextScheduleTime()) {
                  result = Boolean.FALSE;
               } else {
                  Comparators.getInstance();
                  int tagId = WorkerConstants.TAG_ID;
                  result = Boolean.TRUE;
               }
               return result;
            }
         default:
            {
               WorkTagRepository store = worker.store;
               String workSpecId = worker.id;
               WorkState state = store.getState(workSpecId);
               boolean didEnqueue = false;
               // Only ENQUEUED work is switched, so calling again once it is RUNNING returns
               // false.
               if (state == enqueued) {
                  store.setState(WorkState.RUNNING, workSpecId);
                  ((Number) FlowUtil.runQuery(store.database, false, true, new TagQuery(workSpecId, 18))).intValue();
                  // On this path the state change comes first, then the TagQuery for the same id
                  // runs in the database, then updateFlags is called with -256.
                  store.updateFlags(-256, workSpecId);
                  didEnqueue = true;
               }
               return didEnqueue;
            }
      }
   }
}
