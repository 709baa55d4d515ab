/*
 * Passes each lifecycle event on to the child tracker and adjusts minTime around that call,
 * leaving minTime at the event's own timestamp afterwards.
 */
package unnamed;

public final class MinTimestampTracker {
   public ChildTracker child;
   public Timestamp minTime;

   public final void track(Emitter emitter, LifecycleEvent event) {
      Timestamp target = event.timestamp();
      Timestamp current = this.minTime;
      boolean earlier;
      // On a tie the stored value is kept, because only a strictly earlier target replaces it.
      if (target.compareTo(current) < 0) {
         earlier = true;
      } else {
         earlier = false;
      }

      if (earlier) {
         current = target;
      }

      // The lower of both values holds while the child is notified.
      this.minTime = current;
      this.child.h(emitter, event);
      // This line runs even when the target was later than the old minimum.
      this.minTime = target;
   }
}
