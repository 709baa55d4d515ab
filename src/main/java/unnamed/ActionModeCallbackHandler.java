/*
 * Holds the state for showing, updating and hiding a floating ActionMode on a view, and exposes a
 * produce entry point that runs a suspend block through a shared MutationQueue. The constructor
 * builds the three tasks once, each an ActionModeTask bound to this handler with a different
 * selector, and wraps the hide task in a LazyTask. produce hands back the suspension marker when
 * the scoped call suspends and Unit when it completes.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeCallbackHandler implements ScopedProducer {
       public ActionMode actionMode;
       public ActionCallback actionCallback;
       public final Action actionCallbackState;
       public final Function1 callback;
       public final LazyTask hideActionModeTask;
       public Runnable pendingRunnable;
       public final ActionModeTask showActionModeTask;
       /**
        * Every produce call passes this same queue into its ActionCoroutine, so all blocks started
        * by this handler go through one queue at Default priority.
        */
       public final MutationQueue lock = new MutationQueue();
       public final ActionModeTask updateActionModeTask;
       public final View view;

       public ActionModeCallbackHandler(View view, Function1 function1, Action actionCallbackState) {
               this.view = view;
               this.callback = function1;
               this.actionCallbackState = actionCallbackState;
               this.hideActionModeTask = new LazyTask(new ActionModeTask(this, 0));
               this.showActionModeTask = new ActionModeTask(this, 1);
               this.updateActionModeTask = new ActionModeTask(this, 2);
       }

       @Override
       public final Object produce(ProducerScope producerScope, SuspendLambda suspendLambda) {
               SuspendBlock suspendBlock = new SuspendBlock(this, producerScope, null, 1);
               MutationQueue mutationQueue = this.lock;
               Object withCoroutineScope = ComposeHelpersKt.withCoroutineScope(new ActionCoroutine(MutationPriority.Default, mutationQueue, suspendBlock, null), suspendLambda);
               // COROUTINE_SUSPENDED must be returned unchanged so the caller's continuation
               // resumes later; any finished result is reported as Unit instead.
               if (withCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                       return withCoroutineScope;
               }
               return Unit.INSTANCE;
       }
}
