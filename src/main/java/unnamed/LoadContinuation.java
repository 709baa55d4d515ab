/*
 * Continuation frame for Owner.load: on resumption it stores the incoming result and calls load
 * again with a null first argument and itself, so load can continue from its saved state.
 */
package unnamed;

public final class LoadContinuation extends Continuation3 {
    public Object result;

    public final Owner owner;

    public Reference reference;
    public int state;

    public LoadContinuation(Owner owner, Continuation3 cont) {
        this.owner = owner;
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as a resumption
        this.state |= 0x80000000;

        return this.owner.load(null, this);
    }
}
