/*
 * Resumes a suspended collect call on ConfigHolder: each resume stores the delivered value, sets
 * the sign bit of labelBits, and re-enters collect with this same continuation, passing null as
 * the first argument.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkedCollectContinuation extends Continuation2 {
    public final ConfigHolder owner;
    public Object result;
    public int labelBits;

    public ChunkedCollectContinuation(ConfigHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }


    public Iterator iterator;
    public AppConfig[] chunks;

}
