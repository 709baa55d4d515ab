/*
 * Provides a member scope over a descriptor list held in a LazyValue created from the given
 * storage and a DispatchLambda bound to this scope. Subclasses implement computeDescriptors.
 * getContents returns the whole list only when the kind filter accepts callables. The two name
 * lookups scan the same list for NamedMember or NamedVariable entries whose name equals the
 * requested one.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class DescriptorScope extends ScopeBase {
    /**
     * Property metadata for allDescriptors. Each accessor reads element 0, but no method uses the
     * result.
     */
    public static final StateHolder3[] delegatedProperties = {new PropertyRef(DescriptorScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};
    public final ScopeOwner owner;
    public final LazyValue allDescriptors;

    public DescriptorScope(ValueStorage qr, ScopeOwner owner) {
        this.owner = owner;
        DispatchLambda supplier = new DispatchLambda(22, this);
        this.allDescriptors = new LazyValue(qr, supplier);
    }

    @Override
    public final Collection getContents(KindFilter kindFilter, UnaryFunction nameFilter) {
        // Only the kind filter is checked. nameFilter is never applied, so accepted calls return
        // every descriptor.
        if (!kindFilter.accepts(KindFilter.CALLABLES.mask)) {
            return EmptyListHolder.EMPTY;
        }
        StateHolder3 property = delegatedProperties[0];
        return (List) this.allDescriptors.invoke();
    }

    @Override
    public final Collection getMembersNamed(SymbolName name, int index) {
        StateHolder3 property = delegatedProperties[0];
        List list = (List) this.allDescriptors.invoke();
        // An empty list returns the shared empty collection without allocating a result.
        if (list.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        ResultList result = new ResultList();
        // Linear scan that keeps every NamedMember whose name equals the requested one, duplicates
        // included. The index argument is not used.
        for (Object element : list) {
            if (element instanceof NamedMember) {
                if (Objects2.areEqual(((NamedMember) element).getName(), name)) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    @Override
    public final Collection getVariablesNamed(SymbolName name, int index) {
        StateHolder3 property = delegatedProperties[0];
        List list = (List) this.allDescriptors.invoke();
        if (list.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        ResultList result = new ResultList();
        // Same scan as the member lookup, but it keeps only NamedVariable entries.
        for (Object element : list) {
            if (element instanceof NamedVariable) {
                if (Objects2.areEqual(((NamedVariable) element).getName(), name)) {
                    result.add(element);
                }
            }
        }
        return result;
    }

    public abstract List computeDescriptors();
}
