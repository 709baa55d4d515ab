/*
 * Resumes a suspended call on its owner. invokeSuspend records the result, sets the top bit of
 * resultFlags, then calls owner.a with a null first argument and itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation extends xz0
{
    public final ModuleLambda owner;
    public Object result;
    public int resultFlags;


    public DelegatingContinuation(final ModuleLambda owner, final wz0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
