/*
 * Coroutine body that copies a boolean from one Compose state into a mutable state, but only while
 * the web server state reports it is not running. invoke builds a fresh instance through create
 * and runs it at once, so each call reads the states anew. Instances share the same three state
 * holders, and both mode values run the same steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final State<Boolean> sourceFlow;
    public final State<WebServerState> stateFlow;
    /**
     * Written only while the server is stopped, so it keeps its last value while the server runs.
     */
    public final MutableState<Boolean> targetState;

    public FlagSyncContinuation(State<WebServerState> stateFlow, State<Boolean> sourceFlow, MutableState<Boolean> targetState, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.stateFlow = stateFlow;
        this.sourceFlow = sourceFlow;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any nonzero mode becomes 1 in the copy, which does not change behavior because both
        // branches act alike.
        switch (this.mode) {
            case 0:
                return new FlagSyncContinuation(this.stateFlow, this.sourceFlow, this.targetState, completion, 0);
            default:
                return new FlagSyncContinuation(this.stateFlow, this.sourceFlow, this.targetState, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0:
                FlagSyncContinuation continuation0 = (FlagSyncContinuation) this.create(scope, (Continuation) completion);
                Unit unit0 = Unit.INSTANCE;
                // invokeSuspend never suspends here, so it finishes before Unit is returned.
                continuation0.invokeSuspend(unit0);
                return unit0;
            default:
                FlagSyncContinuation continuation1 = (FlagSyncContinuation) this.create(scope, (Continuation) completion);
                Unit unit1 = Unit.INSTANCE;
                continuation1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows a failed resume result before any state is read.
                ResultKt.throwOnFailure(result);
                State<WebServerState> stateFlow_0 = this.stateFlow;
                // For example, with isRunning false and a source of true, the target becomes true,
                // but with isRunning true the target is left unchanged.
                if (!stateFlow_0.getValue().isRunning) {
                    State<Boolean> sourceFlow_0 = this.sourceFlow;
                    this.targetState.setValue(sourceFlow_0.getValue());
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                State<WebServerState> stateFlow_1 = this.stateFlow;
                if (!stateFlow_1.getValue().isRunning) {
                    State<Boolean> sourceFlow_1 = this.sourceFlow;
                    this.targetState.setValue(sourceFlow_1.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
