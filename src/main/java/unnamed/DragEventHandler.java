/*
 * Platform drag listener that routes each DragEvent to a root DragTarget. On drag start, it visits
 * the root, visits the descendants if told to continue, and then notifies every target held in
 * pendingCallbacks. Location, drop, enter and exit go to the root alone. On drag end, it visits
 * the tree again and empties pendingCallbacks. Only the start and drop branches can return true.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragManager {
    public final DragTarget dragState;
    public final NodeSet pendingCallbacks;
    public final DragModifierElement boundDispatcher;

    public DragEventHandler() {
        final DragTarget dragState = new DragTarget();
        dragState.size = 0L;
        this.dragState = dragState;
        this.pendingCallbacks = new NodeSet(0);
        this.boundDispatcher = new DragModifierElement(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // The platform event is wrapped once, so every branch uses the same wrapper.
        final DragEventWrapper event = new DragEventWrapper(24, dragEvent);
        final int action = dragEvent.getAction();
        final TraversalDecision continueTraversal = TraversalDecision.ContinueTraversal;
        final NodeSet pendingCallbacks = this.pendingCallbacks;
        final DragTarget dragState = this.dragState;
        switch (action) {
            // ACTION_DRAG_STARTED: the returned value tells the platform whether this view wants
            // the rest of this drag's events.
            case 1: {
                final MutableBoolean accepted = new MutableBoolean();
                final DragStartVisitor visitor = new DragStartVisitor(event, dragState, accepted);
                // Descendants are traversed only when the visit to the root answers
                // ContinueTraversal.
                if (visitor.invoke(dragState) == continueTraversal) {
                    Strings.traverseDescendants(dragState, visitor);
                }
                // The visitor was given accepted, and the value is read only after the whole
                // traversal.
                final boolean result = accepted.value;
                final NodeSetIterator iterator = new NodeSetIterator(pendingCallbacks);
                while (iterator.hasNext()) {
                    ((DragTarget) iterator.next()).onStarted();
                }
                return result;
            }
            // ACTION_DRAG_LOCATION is forwarded to the root and always answers false.
            case 2: {
                dragState.onMoved(event);
                return false;
            }
            // ACTION_DROP: the root decides whether the drop was consumed.
            case 3: {
                return dragState.onDrop();
            }
            // ACTION_DRAG_ENDED: visits the root and, if allowed, its descendants, then empties
            // pendingCallbacks so the next drag starts with no targets to notify.
            case 4: {
                final ActionDispatcher actionDispatcher = new ActionDispatcher(14, event);
                if (actionDispatcher.invoke(dragState) == continueTraversal) {
                    Strings.traverseDescendants(dragState, actionDispatcher);
                }
                pendingCallbacks.clear();
                return false;
            }
            // ACTION_DRAG_ENTERED goes to the root only.
            case 5: {
                dragState.onEntered();
                return false;
            }
            // ACTION_DRAG_EXITED goes to the root only.
            case 6: {
                dragState.onExited();
                return false;
            }
            // Any other action code is ignored.
            default: {
                return false;
            }
        }
    }
}
