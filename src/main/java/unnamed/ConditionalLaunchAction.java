/*
 * Runs one of several launch variants against a target within a launch scope, chosen by an integer
 * mode fixed at construction. Every launching branch calls ComposeHelpersKt.createLauncherDefaults
 * with the scope and a new IndexedSuspendContinuation that carries the target and an index.
 * Conditional modes first ask the target whether it can launch, and report the answer.
 */
package unnamed;

public final class ConditionalLaunchAction implements Action {
   public final int mode;
   public final ActionTarget target;
   public final LaunchScope scope;

   /**
    * The two constructors differ only in parameter order; both set the same three fields.
    */
   public ConditionalLaunchAction(LaunchScope scope, ActionTarget target, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.target = target;
   }

   public ConditionalLaunchAction(ActionTarget target, LaunchScope scope, int mode) {
      this.mode = mode;
      this.target = target;
      this.scope = scope;
   }

   @Override
   public Object invoke() {
      // Modes 0 and 1 launch unconditionally and return UnitValue. Modes 2 and 4 behave alike
      // (primary check, index 2), as do mode 3 and default (secondary check, index 3); these
      // return whether a launch happened.
      switch (this.mode) {
         case 0:
            ComposeHelpersKt.createLauncherDefaults(
               this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 0), 3
            );
            return UnitValue.INSTANCE;
         case 1:
            ComposeHelpersKt.createLauncherDefaults(
               this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 1), 3
            );
            return UnitValue.INSTANCE;
         case 2:
            if (this.target.canLaunchPrimary()) {
               ComposeHelpersKt.createLauncherDefaults(
                  this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 2), 3
               );
               return true;
            } else {
               return false;
            }
         case 3:
            if (this.target.canLaunchSecondary()) {
               ComposeHelpersKt.createLauncherDefaults(
                  this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 3), 3
               );
               return true;
            } else {
               return false;
            }
         case 4:
            if (this.target.canLaunchPrimary()) {
               ComposeHelpersKt.createLauncherDefaults(
                  this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 2), 3
               );
               return true;
            } else {
               return false;
            }
         // Any mode outside 0 to 4, negatives included, lands here.
         default:
            if (this.target.canLaunchSecondary()) {
               ComposeHelpersKt.createLauncherDefaults(
                  this.scope, null, 0, new IndexedSuspendContinuation(this.target, null, 3), 3
               );
               return true;
            } else {
               return false;
            }
      }
   }
}
