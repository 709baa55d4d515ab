/*
 * Exposes the annotations of one owner element as an AnnotationContainer. Raw annotation elements
 * from the owner become descriptors through annotationCache, a nullable memoized function built in
 * the constructor from the context's storage. Lookups by name go through findAnnotation, which
 * tries the owner's own element first and then falls back to AnnotationTypeMapper. Iteration joins
 * the converted annotations with one extra mapped annotation and filters the result.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationSet implements AnnotationContainer {
    public final ResolverContext context;
    public final boolean declaredOnly;
    public final Annotated owner;

    public AnnotationSet(ResolverContext context, Annotated owner, boolean declaredOnly) {
        this.context = context;
        this.owner = owner;
        this.declaredOnly = declaredOnly;
        this.annotationCache = ((ResolverComponents) context.components).storage.memoizeNullable(new ResolverLambda(16, this));
    }

    public final MemoizedFunction annotationCache;

    @Override
    public final boolean hasAnnotation(QualifiedName annotationClass) {
        return findAnnotation(annotationClass) != null;
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's raw annotation list, so the extra mapped annotation that
        // iterator appends is not counted here.
        return this.owner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Annotated $this$asSequence$iv = this.owner;
        Iterable elements$iv = (Iterable) $this$asSequence$iv.getAnnotations();
        IterableSequence annotations = new IterableSequence(1, elements$iv);
        MappedSequence annotations1 = new MappedSequence(annotations, this.annotationCache);
        SharedMapper annotationClassId = AnnotationTypeMapper.shared;
        MappedAnnotation customAnnotation = AnnotationTypeMapper.findMapped(KnownNames.mappedName, $this$asSequence$iv, this.context);
        IterableSequence serialisationAnnotations = new IterableSequence(5, customAnnotation);
        // The converted annotations come first and the mapped one after them; the combined
        // sequence is filtered before it is handed out as an iterator.
        FlattenedSequence $this$flatMap$iv = Sequences.flatten(ArrayUtils.asSequence(new Sequence[]{annotations1, serialisationAnnotations}));
        KindPredicate predicate$iv = new KindPredicate(4);
        FilteringIterator transform$iv$iv = new FilteringIterator(new FilteringSequence($this$flatMap$iv, false, predicate$iv));
        return transform$iv$iv;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName annotationClass) {
        AnnotationElement resolvedValue = this.owner.resolve(annotationClass);
        if (resolvedValue != null) {
            // A null result from the cache is treated like a missing element, so the name-based
            // lookup below still runs.
            AnnotationDescriptor annotationInstance = (AnnotationDescriptor) this.annotationCache.invoke(resolvedValue);
            if (annotationInstance != null) {
                return annotationInstance;
            }
        }
        SharedMapper annotationClassId = AnnotationTypeMapper.shared;
        return AnnotationTypeMapper.findMapped(annotationClass, this.owner, this.context);
    }
}
