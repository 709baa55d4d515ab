package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] SWITCH_MAP;

   static {
      // Maps the StateKind constant at index 2 to branch 1.
      int[] map = new int[StateKind.values().length];
      try {
         // The catch stops a removed enum constant from breaking class loading.
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      SWITCH_MAP = map;
   }
}
