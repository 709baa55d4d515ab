/*
 * Resumable frame for Fetcher.fetch: on resume it stores the result, sets the top bit of label and
 * calls fetch again with false and this frame.
 */
package unnamed;

public final class FetchContinuation extends ResumableFrame {
    public boolean flag;
    public StateRef state;
    public Object result;
    public int label;
    public final Fetcher owner;

    public FetchContinuation(Fetcher owner, ResumableFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.fetch(false, this);
    }
}
