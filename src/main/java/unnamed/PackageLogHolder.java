/*
 * Creates a logger named after LogSource's class name, cut short at the first cut marker found in
 * it. It also holds a volatile field b, which starts as the empty persistent map. The static block
 * looks up b's memory offset once, so Unsafe operations can address the field directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PackageLogHolder {
   public final Logger2 logger;
   public volatile Object b;
   public static final long VALUE_OFFSET;

   public PackageLogHolder() {
      int mode = LoggerHolder.mode;
      List cutMarkers = LoggerNaming.CUT_MARKERS;
      String name = ((KotlinClassRef) ClassRefFactory.INSTANCE.getOrCreate(LogSource.class)).getJavaClass().getName();
      Iterator iterator = LoggerNaming.CUT_MARKERS.iterator();

      // The logger name is cut at the first marker it contains.
      while (iterator.hasNext()) {
         // The search starts at index 0. If a marker is absent, index stays -1 and the next marker
         // is tried.
         int index = StringOps.indexOf(name, (String) iterator.next(), 0, false, 6);
         if (index != -1) {
            // For example, with a name "a.b$C" and a marker "$", the logger name becomes "a.b".
            // Later markers are not checked.
            name = name.substring(0, index);
            break;
         }
      }

      this.logger = LoggerHolder.getLogger(name);
      this.b = PersistentLinkedMap.EMPTY;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         VALUE_OFFSET = Memory.UNSAFE.objectFieldOffset(PackageLogHolder.class.getDeclaredField("b"));
      } catch (Throwable thrown) {
         // A failed field lookup surfaces as class initialisation failure.
         throw sneakyThrow(thrown);
      }
   }
}
