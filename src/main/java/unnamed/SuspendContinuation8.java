package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SettingReader.emit, saving the result and state so the call can resume.
 */
public final class SuspendContinuation8 extends ContinuationImpl {
	public final SettingReader owner;
	public Object result;
	public int label;

	public SuspendContinuation8(SettingReader owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit tells emit that it is being resumed rather than called
		// fresh.
		this.label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
