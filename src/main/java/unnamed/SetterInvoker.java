/*
 * Func1 adapter over a MutableProperty: invoke passes its value to the setter held lazily by the
 * property and returns NoResult.VALUE, and both getProperty and getDeclaration return that same
 * property.
 */
package unnamed;

public final class SetterInvoker extends PropertyAccessor implements Func1 {
    public final MutableProperty property;

    public SetterInvoker(MutableProperty property) {
        this.property = property;
    }

    @Override
    public final PropertyImpl getProperty() {
        return property;
    }

    @Override
    public final Object invoke(Object value) {
        ((SetterInvoker) property.setter.getValue()).call(value);
        return NoResult.VALUE;
    }

    @Override
    public final ReflectDeclaration getDeclaration() {
        return property;
    }
}
