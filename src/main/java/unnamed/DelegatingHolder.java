/*
 * Forwards every StateSource call to the object returned by delegate(), casting it to StateSource
 * on each call; if the delegate is not a StateSource, the cast throws ClassCastException.
 */
package unnamed;

public class DelegatingHolder extends DelegateHolder implements StateSource {
    @Override
    public final PropertyGetter getState() {
        StateSource property = (StateSource) delegate();
        return property.getState();
    }

    @Override
    public final Object get(Object property) {
        StateSource stateHolder = (StateSource) delegate();
        return stateHolder.get(property);
    }

    @Override
    public final Object invoke(Object value) {
        StateSource function1 = (StateSource) delegate();
        return function1.invoke(value);
    }

    public DelegatingHolder(ActionFunction owner) {
        super(owner);
    }
}
