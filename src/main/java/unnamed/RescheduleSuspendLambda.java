/*
 * A two-argument suspend lambda that takes a Boolean and applies it to a target; index decides the
 * target's type. create copies index and target into a new instance and stores the Boolean in
 * enabled. invoke calls create and then invokeSuspend on that copy, so the receiving instance's
 * own enabled field is not read. Index 0 dismisses a VisibilityController when the flag is false,
 * and any other index sets the RescheduleReceiver component's enabled state on a Context.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

public final class RescheduleSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final int index;
    /**
     * Written only by create, on the new instance, before invokeSuspend reads it.
     */
    public boolean enabled;
    public final Object target;

    public RescheduleSuspendLambda(Object target, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.index) {
            case 0:
                RescheduleSuspendLambda lambda = new RescheduleSuspendLambda((VisibilityController) this.target, continuation, 0);
                lambda.enabled = ((Boolean) value).booleanValue();
                return lambda;
            default:
                RescheduleSuspendLambda lambda1 = new RescheduleSuspendLambda((Context) this.target, continuation, 1);
                lambda1.enabled = ((Boolean) value).booleanValue();
                return lambda1;
        }
    }

    @Override
    public final Object invoke(Object value, Object thunk) {
        int index = this.index;
        Unit value20 = Unit.INSTANCE;
        Boolean space = (Boolean) value;
        // Unboxing throws NullPointerException on a null Boolean before any instance is created.
        space.booleanValue();
        Continuation isBlankContent20 = (Continuation) thunk;
        switch (index) {
            case 0:
                ((RescheduleSuspendLambda) create(space, isBlankContent20)).invokeSuspend(value20);
                return value20;
            default:
                ((RescheduleSuspendLambda) create(space, isBlankContent20)).invokeSuspend(value20);
                return value20;
        }
    }

    @Override
    public final Object invokeSuspend(Object space) {
        switch (this.index) {
            case 0:
                // Rethrows when the resumed result is a failure, before the flag is acted on.
                ResultUtil.throwOnFailure(space);
                if (!this.enabled) {
                    VisibilityController isBlankContent0 = (VisibilityController) this.target;
                    isBlankContent0.dismiss();
                }
                return Unit.INSTANCE;
            default:
                ResultUtil.throwOnFailure(space);
                boolean char1 = this.enabled;
                Context context = (Context) this.target;
                // The component follows the flag both ways, unlike case 0, which acts only when
                // the flag is false.
                ComponentHelper.setComponentEnabled(context, RescheduleReceiver.class, char1);
                return Unit.INSTANCE;
        }
    }
}
