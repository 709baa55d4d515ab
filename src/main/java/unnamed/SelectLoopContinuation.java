/*
 * Holds the suspended state of the owner's selection loop. On resume it stores the result and sets
 * the sign bit of label to mark a resumed call. It then re-enters selectionLoop with null
 * arguments, so the saved fields supply the state.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;

public final class SelectLoopContinuation extends Continuation2 {
    public LockFreeRef ref;
    public Selector selector;
    public Object result;
    public int label;
    public final SelectorOwner owner;

    public SelectLoopContinuation(SelectorOwner selectorOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = selectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectionLoop((LockFreeRef) null, (Selector) null, this);
    }
}
