package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Continuation state for ProfileManager.collectAll, keeping its iterator, seen set, current item
 * and collected items across suspensions; invokeSuspend stores the result, sets the top bit of
 * label and returns the value of collectAll unwrapped.
 */
public final class SuspendingContinuation2 extends Continuation3 {
    public int label;
    public Object result;
    public Object savedState;
    public Iterator iterator;
    public Object pendingValue;
    public final ProfileManager this$0;
    public Set seen;
    public Object currentItem;
    public Collection collectedItems;

    public SuspendingContinuation2(ProfileManager manager, Continuation3 completion) {
        super(completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectAll(null, this);
    }
}
