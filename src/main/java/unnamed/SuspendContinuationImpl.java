package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SettingReader.emit, storing the resumed result and its state label.
 */
public final class SuspendContinuationImpl extends ContinuationImpl {
	public final SettingReader owner;
	public Object result;
	public int label;

	public SuspendContinuationImpl(SettingReader owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumption, so emit continues from the saved label and does not
		// start again.
		this.label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
