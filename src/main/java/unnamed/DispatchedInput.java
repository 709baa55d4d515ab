/*
 * Base for inputs attached to an ApplicationLoader dispatcher. completeDispatch finishes the
 * dispatch that this input holds on the dispatcher's state, runs the pending or matching callback
 * or the owner's fallback, and clears the dispatcher's active fields.
 */
package unnamed;

public abstract class DispatchedInput {
    public boolean added;
    public ApplicationLoader dispatcher;

    public void onStateChanged(final boolean added) {
    }

    public final void completeDispatch() {
        final ApplicationLoader dispatcher = this.dispatcher;
        if (dispatcher != null) {
            // An input not yet marked as added is registered before the state is inspected.
            if (!this.added) {
                dispatcher.register(this, null);
            }
            final DispatcherState state = (DispatcherState) dispatcher.state;
            final DispatcherOwner owner = (DispatcherOwner) dispatcher.owner;
            // Acts only when this input is the active one and the active mode is -1; otherwise
            // only the added flag is cleared.
            if (equals(state.activeInput) && -1 == state.activeMode) {
                DispatchCallback callback;
                if ((callback = state.pendingCallback) == null) {
                    callback = state.findCallback(-1);
                }
                // The pending callback, mode and active input are cleared before the callback
                // runs.
                state.pendingCallback = null;
                state.activeMode = 0;
                state.activeInput = null;
                // With no pending callback and none found for mode -1, the owner's fallback
                // runnable runs instead.
                if (callback == null) {
                    ((LazyResultHolder) owner.fallback).runnable.run();
                }
                else {
                    callback.dispatch();
                }
                // Afterwards the events holder is updated to no input and DispatchEvent.NONE.
                state.events.update(null, DispatchEvent.NONE);
            }
            this.added = false;
            return;
        }
        // Reached only when no dispatcher is set.
        Logger.fail("This input is not added to any dispatcher.");
    }
}
