/*
 * Holds semaphore constants: four Request markers with distinct names, and two integer tunables
 * each read through SerializerFactory.systemProperty under a kotlinx.coroutines.semaphore property
 * name with the numeric arguments shown.
 */
package unnamed;

public abstract class SemaphoreConstants {
   public static final int MAX_SPIN_CYCLES;
   public static final Request PERMIT;
   public static final Request TAKEN;
   public static final Request BROKEN;
   public static final Request CANCELLED;
   public static final int SEGMENT_SIZE;

   static {
      MAX_SPIN_CYCLES = SerializerFactory.systemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
      PERMIT = new Request("PERMIT", 4);
      TAKEN = new Request("TAKEN", 4);
      BROKEN = new Request("BROKEN", 4);
      CANCELLED = new Request("CANCELLED", 4);
      SEGMENT_SIZE = SerializerFactory.systemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   }
}
