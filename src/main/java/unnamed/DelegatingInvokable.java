/*
 * Forwards getGetter and invoke to the object held by the superclass, which must implement
 * ValueProperty or the casts throw ClassCastException.
 */
package unnamed;

public class DelegatingInvokable extends ReflectedReference implements ValueProperty {
    @Override
    public final ValueGetter getGetter() {
        return ((ValueProperty) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return ((ValueProperty) getReflected()).invoke();
    }

    public DelegatingInvokable(Action action) {
        super(action);
    }
}
