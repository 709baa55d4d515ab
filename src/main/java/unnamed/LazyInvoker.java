/*
 * A deferred action whose behaviour depends on which constructor built it, as recorded in kind. A
 * kind 0 instance, built from a Cache and a StateRef, runs action when condition holds and
 * StateChecks.isSet reports the state as set; otherwise it clears the cache. A kind 1 instance,
 * built from a Holder and a UnaryCallback, returns a new BoundAction from its stored values on
 * each invoke.
 */
package unnamed;

public final class LazyInvoker implements ActionFunction {
    public final int kind;
    public final boolean condition;
    public final ActionFunction action;
    /**
     * first and second hold objects that depend on the constructor used; invoke casts them
     * according to kind, so kind and their types must stay in step.
     */
    public final Object first;
    public final Object second;

    public LazyInvoker(boolean z, ActionFunction actionFunction, ActionFunction actionFunction2, Holder holder, UnaryCallback callback) {
        this.kind = 1;
        this.condition = z;
        this.action = actionFunction;
        this.first = holder;
        this.second = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Cache cache = (Cache) this.first;
                StateRef state = (StateRef) this.second;
                if (this.condition && StateChecks.isSet(state)) {
                    this.action.invoke();
                } else {
                    cache.clear();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Holder holder = (Holder) this.first;
                UnaryCallback callback = (UnaryCallback) this.second;
                return new BoundAction(this.condition, this.action, holder, callback);
            }
        }
    }

    public LazyInvoker(boolean z, ActionFunction actionFunction, Cache cache, StateRef state) {
        this.kind = 0;
        this.condition = z;
        this.action = actionFunction;
        this.first = cache;
        this.second = state;
    }
}
