/*
 * Describes a Java generic type parameter taken from a reflection TypeVariable. Its name comes
 * from the variable, and its annotations come from the owner and the variable. computeBounds turns
 * the reflective bounds into resolved types through the owner's type resolver. transformBounds
 * then passes each bound through the owner's type enhancement. Both read their services from the
 * owner's ResolverComponents, so the owner must carry them before either method is called.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JavaTypeParameterDescriptor extends AbstractTypeParameterDescriptor {
    public final CompletionViews owner;
    public final TypeVariableWrapper javaTypeVariable;

    public JavaTypeParameterDescriptor(CompletionViews owner, TypeVariableWrapper javaTypeVariable, int index, BaseSource source) {
        super(1, index, new AnnotationSet(owner, javaTypeVariable, false), source, ((ResolverComponents) owner.components).storage, NameFactory.fromString(javaTypeVariable.typeVariable.getName()), false);
        this.owner = owner;
        this.javaTypeVariable = javaTypeVariable;
    }

    @Override 
    public final List transformBounds(List list) {
        CompletionViews context = this.owner;
        TypeEnhancer enhancer = ((ResolverComponents) context.components).typeEnhancement;
        // The output holds exactly one type per input bound, in the same order. The list is
        // presized from the input's size, with 10 as the fallback hint.
        ArrayList result = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (Object obj : list) {
            TypeRef bound = (TypeRef) obj;
            TypeRef enhanced;
            // The original bound is kept when it contains a type matching SKIP_ENHANCEMENT, or
            // when the enhancer returns null. Otherwise the enhanced type takes its place.
            if (TypeSearch.containsMatching(bound, TypePredicates.SKIP_ENHANCEMENT, null) || (enhanced = enhancer.computeEnhancedType(new BoundTypeContext(this, false, context, QualifierTarget.TYPE_PARAMETER_BOUNDS, false), bound, EmptyItems.INSTANCE, null, false)) == null) {
                enhanced = bound;
            }
            result.add(enhanced);
        }
        return result;
    }

    @Override 
    public final List computeBounds() {
        List list;
        Type[] bounds = this.javaTypeVariable.typeVariable.getBounds();
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new Clock(type));
        }
        Clock wrapper = (Clock) CollectionJoins.singleOrNull(arrayList);
        // A single bound of Object counts as no bound at all. Example: a plain T, which reflection
        // reports as extending Object, ends up in the empty branch below.
        if (Objects2.areEqual(wrapper != null ? wrapper.reflectType : null, Object.class)) {
            list = EmptyItems.INSTANCE;
        } else {
            list = arrayList;
        }
        if (list.isEmpty()) {
            CompletionViews completionVar = this.owner;
            // With no explicit bounds, the result is a single flexible type ranging from the
            // non-null any type to the nullable any type.
            return Collections.singletonList(TypeFactory.flexibleType(((ResolverComponents) completionVar.components).moduleHolder.builtIns.anyType(), ((ResolverComponents) completionVar.components).moduleHolder.builtIns.nullableAnyType()));
        }
        List arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (Clock wrapper2 : (List<Clock>) list) {
            // Each reflective bound is resolved by the owner's type resolver, with attributes
            // built for this descriptor.
            arrayList2.add(((JavaTypeResolver) this.owner.typeResolver).transformJavaType(wrapper2, ModifierNodeHelper.toAttributes(2, false, this, 3)));
        }
        return arrayList2;
    }

}
