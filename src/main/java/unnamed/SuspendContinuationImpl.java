/*
 * Continuation that stores the resumed result and sets the sign bit of label. It then calls
 * owner.invoke again, with null as the first argument and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuationImpl extends Continuation2 {
	public final ModuleLambda owner;
	public Object result;
	public int label;

	public SuspendContinuationImpl(ModuleLambda owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.invoke(null, this);
	}
}
