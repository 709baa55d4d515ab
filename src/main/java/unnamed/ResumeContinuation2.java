package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for emit that keeps the resumed result and label state between suspensions.
 */
public final class ResumeContinuation2 extends ContinuationImpl {
	public Object result;
	public int labelBits;
	public final SettingReader owner;

	public ResumeContinuation2(SettingReader repository, Continuation completion) {
		super(completion);
		this.owner = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells emit it is being resumed with this continuation rather
		// than called fresh.
		this.labelBits |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
