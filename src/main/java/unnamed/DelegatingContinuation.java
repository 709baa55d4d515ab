package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume stub that records the result and reenters the owner's emit, so the suspended call carries on
 * there.
 */
public final class DelegatingContinuation extends ContinuationImpl
{
    public final SettingReader owner;
    public Object result;
    public int resultFlags;


    public DelegatingContinuation(final SettingReader owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells owner.emit that it is resuming rather than starting fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
