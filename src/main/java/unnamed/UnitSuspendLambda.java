/*
 * Suspend lambda that does no work. invoke builds a fresh instance bound to the given continuation
 * and runs it with Unit, and invokeSuspend only passes its input to ResultUtil.throwOnFailure
 * before returning Unit.
 */
package unnamed;

public final class UnitSuspendLambda extends SuspendLambda implements Function1 {
    @Override
    public final Continuation create(Continuation continuation) {
        return new UnitSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        UnitSuspendLambda unitSuspendLambda = (UnitSuspendLambda) create((Continuation) value);
        Unit unit = Unit.INSTANCE;
        unitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtil.throwOnFailure(value);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
