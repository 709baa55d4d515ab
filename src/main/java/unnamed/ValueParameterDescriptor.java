/*
 * Describes one value parameter of a declaration: its position, its default and vararg flags, its
 * type, and a link to the descriptor it was derived from. A freshly built parameter is its own
 * original, and getOriginalParameter follows the original links back to that root. copy builds a
 * new root attached to another owner. getOverridden picks the parameter at the same index from
 * each function that the container overrides, so it relies on those functions listing their
 * parameters in matching positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ValueParameterDescriptor extends DeclarationDescriptorBase implements ValueParameter {
    public final boolean hasDefault;
    public final boolean hasVararg;
    public final KotlinType overriddenValue;
    public final int index;
    public final ValueParameterDescriptor original;
    public final boolean isInlineParam;

    /**
     * Passing null as original makes this parameter its own original, which ends the chain that
     * getOriginalParameter follows.
     */
    public ValueParameterDescriptor(Declaration containingDeclaration, ValueParameterDescriptor original, int index, Annotations annotations, Name name, KotlinType el, boolean hasDefault, boolean hasVararg, boolean isInlineParam, KotlinType selector, SourceElements source) {
        super(containingDeclaration, annotations, name, el, source);
        this.index = index;
        this.hasDefault = hasDefault;
        this.hasVararg = hasVararg;
        this.isInlineParam = isInlineParam;
        this.overriddenValue = selector;
        this.original = original == null ? this : original;
    }

    /**
     * The copy gets null as its original, so it starts a new chain. Its default flag is recomputed
     * through isNotAbstractOrDefault, so a copy can lose hasDefault, and its source is reset to
     * SourceElements.DEFAULT.
     */
    public ValueParameterDescriptor copy(Owner newOwner, Name newName, int newIndex) {
        Annotations srcAnnotations = getAnnotations();
        KotlinType srcType = getType();
        boolean declaresDefaultValue = isNotAbstractOrDefault();
        KotlinType varargElementType = overriddenValue;
        SourceElements source = SourceElements.DEFAULT;
        return new ValueParameterDescriptor(newOwner, null, newIndex, srcAnnotations, newName, srcType, declaresDefaultValue, hasVararg, isInlineParam, varargElementType, source);
    }

    @Override
    public final KeyedValue getCompanionObject() {
        return null;
    }

    @Override
    public final boolean isAbstract() {
        return false;
    }

    public final boolean isNotAbstractOrDefault() {
        // Returns true only when the parameter declares a default and the container's kind is not
        // 2. The cast throws ClassCastException if the container is not a ClassDescriptor.
        return hasDefault && ((ClassDescriptor) (Declaration) super.getContainer()).getKind() != 2;
    }

    @Override
    public final Descriptor substitute(TypeSubstitution substitutor) {
        // Only an empty substitution is handled, and it returns this parameter unchanged; any
        // other substitution throws UnsupportedOperationException.
        if (substitutor.inner.isEmpty()) {
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object accept(Visitor visitor, Object obj) {
        return visitor.visitParameter(this, obj);
    }

    public final Declaration getOriginalDescriptor() {
        // Returns the containing declaration, the same object that getContainer returns.
        return (Declaration) super.getContainer();
    }

    @Override
    public final Visibility getVisibility() {
        return Visibilities.PUBLIC;
    }

    @Override
    public final Collection getOverridden() {
        Iterable overriddenFunctions = (Iterable) ((Declaration) super.getContainer()).getOverridden();
        // The result list is sized from the collection of overridden functions.
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(overriddenFunctions, 10));
        for (Declaration function : (Iterable<Declaration>) overriddenFunctions) {
            // Each overridden function contributes the parameter at this parameter's own index.
            result.add((ValueParameterDescriptor) function.getValueParameters().get(index));
        }
        return result;
    }

    @Override
    public final Declaration getOriginal() {
        return getOriginalParameter();
    }

    @Override
    public final BaseSource getContainer() {
        return (Declaration) super.getContainer();
    }

    @Override
    public final ValueParameterDescriptor getOriginalParameter() {
        ValueParameterDescriptor descr = original;
        // Recurses until it reaches a descriptor whose original is itself. For example, with C
        // pointing to B, B pointing to A and A pointing to itself, the result is A.
        return descr == this ? this : descr.getOriginalParameter();
    }
}
