/*
 * Pointer input handler that runs CompositionKeyHelper.handleEvents with the stored block in the
 * given pointer scope. If that call suspends it passes the COROUTINE_SUSPENDED marker up so the
 * caller waits; otherwise it returns Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int variant;
    public final AnimationCallbacks suspendBlock;

    public PointerInputHandler(AnimationCallbacks animationCallbacks, int i) {
        this.variant = i;
        this.suspendBlock = animationCallbacks;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerEventScope pointerEventScope, Continuation continuation) {
        // Each variant makes the same call; variant only selects a branch.
        switch (this.variant) {
            case 0:
                Object handleEvents = CompositionKeyHelper.handleEvents(pointerEventScope, this.suspendBlock, continuation);
                return handleEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? handleEvents : Unit.INSTANCE;
            default:
                Object handleEvents2 = CompositionKeyHelper.handleEvents(pointerEventScope, this.suspendBlock, continuation);
                return handleEvents2 == CoroutineSingletons.COROUTINE_SUSPENDED ? handleEvents2 : Unit.INSTANCE;
        }
    }
}
