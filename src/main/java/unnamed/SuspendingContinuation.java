/*
 * Saves the resume value in result, sets label's top bit, then calls owner.o0 again with two zero
 * longs and itself.
 */
package unnamed;

public final class SuspendingContinuation extends xz0 {
    public final hz5 owner;
    public Object result;
    public int label;
    public long savedValue;

    public SuspendingContinuation(hz5 outer, xz0 continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.o0(0L, 0L, this);
    }
}
