/*
 * Continuation for Sentinel.execute: on resume it stores the resumed value, sets the sign bit of
 * label and re-enters execute with itself so that call can carry on.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public String result;
    public Object value;
    public int label;
    public final Sentinel owner;

    public SuspendContinuation2(Sentinel sentinel, Continuation2 completion) {
        super(completion);
        this.owner = sentinel;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.value = resumeValue;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
