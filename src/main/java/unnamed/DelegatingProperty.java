/*
 * Mutable property reference whose setter is built lazily on first use and then shared by set and
 * getSetter. Binding to a receiver yields a new instance with the same container and descriptor,
 * and that instance builds its own lazy setter.
 */
package unnamed;

public final class DelegatingProperty extends LazyBinding implements MutablePropertyRef {

    public final ChildSerializer propertyDelegate;

    public DelegatingProperty(OwnerContainer owner, String name, String signature, Object receiver) {
        super(owner, name, signature, receiver);
        // The lazy holder waits to build the setter until set or getSetter first asks for it.
        this.propertyDelegate = SerializerFactory.lazy(2, new SwitchLambda(11, this));
    }

    @Override
    public final PropertyBase bind(CallableOverrideStorage owner) {
        return new DelegatingProperty(this.container, this.getDescriptor(), owner);
    }

    @Override
    public final LazyBinding withArgument(CallableOverrideStorage owner) {
        return new DelegatingProperty(this.container, this.getDescriptor(), owner);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((PropertySetter) this.propertyDelegate.getValue()).call(receiver, value);
    }

    @Override
    public final CompositeCallback getSetter() {
        return (PropertySetter) this.propertyDelegate.getValue();
    }

    public DelegatingProperty(OwnerContainer container, PropertyDescriptorInfo descriptor, CallableOverrideStorage receiver) {
        super(container, descriptor, receiver);
        this.propertyDelegate = SerializerFactory.lazy(2, new SwitchLambda(11, this));
    }
}
