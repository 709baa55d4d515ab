/*
 * Disables a target whose type is chosen by kind. Kind 0 treats it as an ActionRunner,
 * deactivating its toggle and disabling its adapter, and any other kind disables it as a
 * DisposableCallback.
 */
package unnamed;

public final class ToggleState {
   public final int kind;
   public final Invocation target;

   public ToggleState(SourceWrapper2 ref, Invocation target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void disable() {
      int kind = this.kind;
      Invocation target = this.target;
      switch (kind) {
         case 0:
            ActionRunner runner = (ActionRunner)target;
            ((Toggle)runner.toggle).setActive(false);
            ((CallbackAdapter2)runner.adapter).setEnabled(false);
            return;
         default:
            DisposableCallback target2 = (DisposableCallback)target;
            target2.setEnabled(false);
      }
   }
}
