/*
 * Continuation for a suspended ProfileManager.process call: resuming stores the incoming value in
 * result and calls process again, passing this object back as the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeContinuation5 extends Continuation3 {
	public final ProfileManager owner;
	public Collection collection;
	public Iterator iterator;
	public Object result;
	public int label;

	public ResumeContinuation5(ProfileManager owner, Continuation3 resumeWith) {
		super(resumeWith);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Flags the continuation as resumed before re-entering the suspend function.
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(null, this);
	}
}
