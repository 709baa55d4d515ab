/*
 * One pointer-input handler type that serves four gesture behaviours, chosen by kind. It casts
 * first and second to the types each behaviour needs. Every branch passes the COROUTINE_SUSPENDED
 * marker back unchanged when the work it started suspended, so the caller can resume it later, and
 * otherwise returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDispatchHandler implements PointerInputEventHandler {
    /**
     * Values 0, 1 and 2 pick their own cases, and any other value runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second.
     */
    public PointerDispatchHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope _this, Continuation continuation) {
        switch (this.kind) {
            case 0:
                StatefulCoroutine statefulCoroutine = new StatefulCoroutine(_this, (AnimationCallbacks) this.first, (CancelableRequest) this.second, null);
                Object withCoroutineScope$default = ComposeHelpersKt.withCoroutineScope(statefulCoroutine, continuation);
                return withCoroutineScope$default == CoroutineSingletons.COROUTINE_SUSPENDED ? withCoroutineScope$default
                        : Unit.INSTANCE;
            case 1:
                // Here the dispatch call itself is the suspending work, so no coroutine block is
                // built.
                Object dispatch = SerializerFactory.dispatch(_this, (GestureTarget) this.first, (TimedResumer) this.second, continuation);
                return dispatch == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatch : Unit.INSTANCE;
            case 2:
                CoroutineBlock3 coroutineBlock3 = new CoroutineBlock3((ActionState) this.first, (RunnableAction) this.second, null, 3);
                Object runWithContext = ComposeHelpersKt.runWithContext(_this, coroutineBlock3, continuation);
                return runWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithContext
                        : Unit.INSTANCE;
            default:
                // Objects of the wrong type in first or second fail here with a
                // ClassCastException.
                GestureCoroutine gestureCoroutine = new GestureCoroutine(_this, (TextStyle2) this.first, (EventFilter) this.second, null, 26);
                Object withCoroutineScope$default2 = ComposeHelpersKt.withCoroutineScope(gestureCoroutine, continuation);
                return withCoroutineScope$default2 == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? withCoroutineScope$default2
                        : Unit.INSTANCE;
        }
    }
}
