/*
 * Static helpers over types and declarations: testing a type by traversal against a predicate,
 * mapping a type through a function, and deriving descriptors, class ids and package scopes from
 * declarations. Class ids are built recursively by walking up the container chain until a package
 * fragment is reached. Lookups that cannot resolve return null instead of throwing, except
 * getClassIdOrFail, which falls back to building the name from the container.
 */
package unnamed;

import java.util.Collections;

public abstract class DescriptorHelpers {
    public static final int MARKER;

    static {
        MARKER = 0;
        NameFactory.identifier("value");
    }

    public static final boolean isIgnoredType(final UnwrappedType type) {
        return TypeTraversal.containsMatching(Collections.singletonList(type), TraversalNeighbors.INSTANCE, IgnoredTypePredicate.INSTANCE);
    }

    public static TypeNode mapType(final TypeNode type, final ValueFunction function) {
        final DataHolder holder = new DataHolder();
        // A fresh DataHolder per call is shared with the visitor, so no state carries over between
        // calls.
        return (TypeNode)TypeTraversal.foldFirst(Collections.singletonList(type), new RowArrangement(15), new MappingVisitor(holder, function));
    }

    public static final Query getClassDescriptor(final DeclarationNode declaration) {
        final QualifiedName name = DescriptorLookup.nameOf(declaration);
        QualifiedName resolved;
        // An unresolved name yields null rather than a query.
        if (name.isResolved()) {
            resolved = name;
        }
        else {
            resolved = null;
        }
        if (resolved != null) {
            return resolved.toQuery();
        }
        return null;
    }

    public static final SourceProvider getClassDescriptorOf(final TypedElement element) {
        final Session declaration = element.getType().getConstructor().getDeclaration();
        if (declaration instanceof SourceProvider) {
            return (SourceProvider)declaration;
        }
        return null;
    }

    public static final Config getPackageScope(final BaseSource source) {
        return DescriptorLookup.ownerOf(source).packageScope();
    }

    public static final ClassIdentifier getClassId(final Session declaration) {
        if (declaration == null) {
            return null;
        }
        final BaseSource container = declaration.getContainer();
        if (container == null) {
            return null;
        }
        // A top-level declaration takes its package name plus its own name; this cast assumes
        // every PackageFragment container is a PackageFragmentImpl.
        if (container instanceof PackageFragment) {
            return new ClassIdentifier(((PackageFragmentImpl)(PackageFragment)container).packageName, declaration.getName());
        }
        // For a nested declaration the parent's id is computed first and then extended; e.g. B
        // inside A in package p becomes A's id under p, nested with B. Any other container kind,
        // or a parent without an id, gives null.
        if (container instanceof ClassLike) {
            final ClassIdentifier classId = getClassId((Session)container);
            if (classId != null) {
                return classId.nested(declaration.getName());
            }
        }
        return null;
    }

    public static final Query getClassIdOrFail(final BaseSource source) {
        final Query query = DescriptorLookup.safeNameOf(source);
        if (query != null) {
            return query;
        }
        // Falls back to the container's name with this source's name appended as a child, when
        // safeNameOf finds nothing.
        return DescriptorLookup.nameOf(source.getContainer()).child(source.getName()).toQuery();
    }

    public static final void checkNotDeprecated(final Source source) {
        // Reports only when the lookup finds something; a null result returns silently.
        if (source.resolve(CoroutineUtils.typeRefinerDebugName) == null) {
            return;
        }
        Logger3.report();
    }

    public static final TypeNode unwrapAbbreviation(final TypeNode type) {
        // Only one layer is removed; an inner value that is itself a WrappedType is returned still
        // wrapped.
        if (type instanceof WrappedType) {
            return ((WrappedType)type).inner;
        }
        return type;
    }

}
