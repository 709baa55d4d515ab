/*
 * A Layer spanning the "before" and "call" phases, with one PhaseHandler per phase; both handlers
 * carry the same enabled flag that isEnabled reports.
 */
package unnamed;

public final class BeforeCallHook extends Layer {
   public final boolean enabled;
   public static final Phase BEFORE = new Phase("before");
   public static final Phase CALL = new Phase("call");
   public final PhaseHandler beforeHandler;
   public final PhaseHandler callHandler;

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   public BeforeCallHook(boolean enabled) {
      super(BEFORE, CALL);
      this.enabled = enabled;
      // The handler indexes 0 and 1 follow the order in which BEFORE and CALL are passed to super.
      this.beforeHandler = new PhaseHandler(enabled, 0);
      this.callHandler = new PhaseHandler(enabled, 1);
   }
}
