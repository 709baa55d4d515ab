/*
 * Continuation for n77.m: on resume it records the result, sets the top bit of label, and calls
 * outer.m(null, this) again.
 */
package unnamed;

public final class SuspendWrapper extends xz0 {
    public Object result;
    public int label;
    public final n77 outer;

    public SuspendWrapper(n77 realm, xz0 continuation) {
        super(continuation);
        this.outer = realm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.m(null, this);
    }
}
