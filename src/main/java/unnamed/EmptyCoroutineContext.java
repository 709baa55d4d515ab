/*
 * Stateless singleton context with no elements: get finds nothing, minusKey and fold return this
 * context or the initial value unchanged, and plus returns the other context as-is, so it acts as
 * the identity when contexts are combined.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return this;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return coroutineContext;
    }
}
