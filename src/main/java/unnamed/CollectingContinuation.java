/*
 * Continuation frame for ProfileManager.collect: holds the suspend label, the value passed in on
 * resume and a working collection, and on resume calls collect again with this same frame.
 */
package unnamed;

import java.util.Collection;

public final class CollectingContinuation extends Continuation3 {
    public int label;
    public final ProfileManager owner;
    public Object result;
    public Collection collection;

    public CollectingContinuation(ProfileManager profileManager, Continuation3 continuation3) {
        super(continuation3);
        this.owner = profileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
