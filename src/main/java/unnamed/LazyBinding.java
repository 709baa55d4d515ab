/*
 * Gives a binding whose reads go through a lazily built getter: get, invoke, getState and
 * getResult all use the LazyGetter that lazyValue produces on first use. Binding to a new argument
 * provider creates a fresh LazyBinding with the same container and descriptor, so each bound copy
 * owns its own lazy value. Each constructor also builds a second lazy value from initializer
 * variant 1 and keeps no reference to it.
 */
package unnamed;

public class LazyBinding extends LazyBindingBase implements StateSource {
    public final ChildSerializer lazyValue = TypeHelper.lazyOf(2, new LazyBindingInitializer(this, 0));

    public LazyBinding(ContainerOwner identifier, String parameterIdentifier, String targetIdentifier, Object initialProgress) {
        super(identifier, parameterIdentifier, targetIdentifier, initialProgress);
        TypeHelper.lazyOf(2, new LazyBindingInitializer(this, 1));
    }

    @Override
    public final Object get(Object argument) {
        Object unboxed = ((LazyGetter) this.lazyValue.getValue()).call(argument);
        return unboxed;
    }

    @Override
    public final StateAccessor getState() {
        return (LazyGetter) this.lazyValue.getValue();
    }

    @Override
    public CallableBase bind(CallableOverrideStorage parameterProvider) {
        LazyBinding results = withArgument(parameterProvider);
        return results;
    }

    @Override
    public final AccessorBase getResult() {
        return (LazyGetter) this.lazyValue.getValue();
    }

    public LazyBinding withArgument(CallableOverrideStorage secondParameterProvider) {
        // container and getDescriptor() come from the base class; the new instance starts with an
        // unevaluated getter.
        return new LazyBinding(this.container, getDescriptor(), secondParameterProvider);
    }

    @Override
    public final Object invoke(Object identifier) {
        return get(identifier);
    }

    public LazyBinding(ContainerOwner identifier, MemberDescriptor parameters, CallableOverrideStorage secondParameterProvider) {
        super(identifier, parameters, secondParameterProvider);
        TypeHelper.lazyOf(2, new LazyBindingInitializer(this, 1));
    }
}
