/*
 * Forwards value reads and writes to a wrapped ContentSlot. It also acts as a StateProducerScope
 * whose coroutine context is the owner it was given.
 */
package unnamed;

public final class DelegatedState implements ContentSlot, StateProducerScope {
    public final ContentSlot delegate;
    public final Context2 owner;

    public DelegatedState(ContentSlot delegate, Context2 owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }

    @Override
    public final Context2 getCoroutineContext() {
        return this.owner;
    }
}
