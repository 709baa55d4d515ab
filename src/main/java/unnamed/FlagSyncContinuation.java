/*
 * Coroutine body that copies a boolean from a source slot into a target slot unless the web-server
 * state slot reports running. invoke builds a fresh copy through create with the given completion
 * and runs it once. Both mode values run identical code, and the mode is only carried into such
 * copies.
 */
package unnamed;

public final class FlagSyncContinuation extends SuspendLambda implements SuspendFunction2 {

    public final int mode;
    public final ContentSlot sourceFlow;
    public final ContentSlot stateFlow;
    public final ContentSlot targetState;

    public FlagSyncContinuation(ContentSlot stateFlow, ContentSlot sourceFlow, ContentSlot targetState, Continuation completion, int mode) {
        this.mode = mode;
        this.stateFlow = stateFlow;
        this.sourceFlow = sourceFlow;
        this.targetState = targetState;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored, and each copy shares the same three slots, so all copies
        // read and write the same state.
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
                // The body never suspends, so Unit is returned directly after it runs.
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
                // A failed result is rethrown before any slot is touched.
                Results.throwOnFailure(result);
                FlagReader stateFlow_0 = this.stateFlow;
                // While the server runs, the target keeps its value; otherwise it follows the
                // source. For example, a false source with the server stopped sets the target to
                // false.
                if (!((WebServerState)stateFlow_0.getValue()).isRunning) {
                    FlagReader sourceFlow_0 = this.sourceFlow;
                    this.targetState.setValue(((Boolean)sourceFlow_0.getValue()));
                }
                return Unit.INSTANCE;
            default:
                Results.throwOnFailure(result);
                FlagReader stateFlow_1 = this.stateFlow;
                if (!((WebServerState)stateFlow_1.getValue()).isRunning) {
                    FlagReader sourceFlow_1 = this.sourceFlow;
                    this.targetState.setValue(((Boolean)sourceFlow_1.getValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
