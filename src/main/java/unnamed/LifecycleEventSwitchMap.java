/*
 * Builds a table indexed by LifecycleEvent ordinal that gives each listed event a fixed case
 * number from 1 to 7, whatever its ordinal is.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
   public static final int[] SWITCH_MAP;

   static {
      // The array is sized to the current number of constants, so every ordinal has a slot, and
      // any slot left unassigned stays 0.
      int[] ordinals = new int[LifecycleEvent.values().length];
      // Each assignment is guarded on its own, so a constant missing at run time raises
      // NoSuchFieldError only for that entry, which then stays 0 while the others are still
      // filled.
      try {
         ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      SWITCH_MAP = ordinals;
   }
}
