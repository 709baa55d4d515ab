/*
 * Resumes a suspended SettingReader.readSetting call: it saves the incoming result and re-enters
 * readSetting with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation3 {
	public Object result;
	public int labelBits;
	public final SettingReader owner;

	public ResumeContinuation2(SettingReader repository, Resumable completion) {
		super(completion);
		this.owner = repository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of labelBits before re-entering readSetting with this object.
		this.labelBits |= Integer.MIN_VALUE;
		return owner.readSetting(null, this);
	}
}
