/*
 * Routes lifecycle events to one of three targets, chosen by kind. Kind 0 forwards the event to a
 * one-argument function. Kind 1 pushes the event's target state into a task and each of its
 * models. Any other kind toggles a registry's active flag on start and stop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LifecycleAdapter implements StateChangeObserver {
   public final int kind;
   public final Object target;

   public LifecycleAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

    @Override
    public final void onStateChanged(StateOwner lifecycleOwner, LifecycleEvent event) {
       switch (this.kind) {
          case 0:
             ((Function1)this.target).invoke(event);
             break;
          case 1:
             Task task = (Task)this.target;
             task.hostState = event.targetState();
             // Models are touched only once the task has a graph; without one, only the task's
             // hostState changes.
             if (task.graph != null) {
                EntryDeque children = task.entries;
                // Copies the entries first, so model updates that add or remove entries cannot
                // invalidate this iteration.
                Iterator iterator = (new ArrayList(children)).iterator();

                while(iterator.hasNext()) {
                   Model model = (Model)iterator.next();
                   ModelState modelState = model.stateHolder;
                   modelState.owner.lifecycleState = event.targetState();
                   modelState.hostState = event.targetState();
                   modelState.update();
                }
             }
             break;
          default:
             StateRegistry state = (StateRegistry)this.target;
             // Events other than start and stop leave active unchanged.
             if (event == LifecycleEvent.ON_START) {
                state.active = true;
             } else if (event == LifecycleEvent.ON_STOP) {
                state.active = false;
             }
       }
    }
}
