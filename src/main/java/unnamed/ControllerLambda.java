/*
 * Two coroutine bodies share this class, and label picks which one manages the controller's
 * secondState. Label 0 creates a new SecondStateType when none exists, launches the callback with
 * it in the controller's scope if a callback is set, and then stores it. Label 1 wraps an existing
 * state in ReadOnlySecondState, launches the callback with that wrapper, and then clears the
 * field. invoke builds a fresh instance through create and runs its body at once with Unit.
 */
package unnamed;

public final class ControllerLambda extends SuspendLambda implements SuspendFunction2 {

   public final int label;
   public final Controller controller;


   public ControllerLambda(Controller controller, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The label is carried into the new instance, so it runs the same body as this one.
      switch(this.label) {
      case 0:
         return new ControllerLambda(this.controller, completion, 0);
      default:
         return new ControllerLambda(this.controller, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
        Controller controller = this.controller;
        switch(this.label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // The null check means a second run while a state exists does nothing, and the
                // callback is not launched again.
                if (controller.secondState == null) {
                    SecondStateType secondStateType = new SecondStateType();
                    Callback callback = controller.callback;
                    if (callback != null) {
                        ComposeHelpersKt.createLauncherDefaults(controller.getScope(), null, 0, new CallbackLambda(callback, secondStateType, null, 1), 3);
                    }
                    // The state is stored even when there is no callback, so a later label 1 run
                    // still finds it.
                    controller.secondState = secondStateType;
                }
                break;
            default:
                ResultUtil.throwOnFailure(result);
                SecondStateType secondState = controller.secondState;
                // With no stored state, label 1 does nothing.
                if (secondState != null) {
                    ReadOnlySecondState readOnlyState = new ReadOnlySecondState(secondState);
                    Callback callback2 = controller.callback;
                    if (callback2 != null) {
                        ComposeHelpersKt.createLauncherDefaults(controller.getScope(), null, 0, new CallbackLambda(callback2, readOnlyState, null, 2), 3);
                    }

                    // Clearing the field after the launch lets the next label 0 run create a new
                    // state.
                    controller.secondState = null;
                }
        }

        return Unit.INSTANCE;
    }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LaunchScope launchScope = (LaunchScope) scope;
      Continuation continuation = (Continuation) completion;
      switch(this.label) {
      case 0:
         ((ControllerLambda)this.create(launchScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((ControllerLambda)this.create(launchScope, continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }
}
