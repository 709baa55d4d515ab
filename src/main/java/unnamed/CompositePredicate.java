/*
 * Answers annotation lookups in one of three shapes chosen by mode: 0 treats items as a list of
 * entries matched by key, 1 treats it as a list of child containers consulted in order, and any
 * other value treats it as a single query answered with a marker entry. Every method switches on
 * the same mode, so mode and the runtime type of items must agree or the casts fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CompositePredicate implements AnnotationContainer {
    public final Object items;
    /**
     * Public and mutable; changing it after construction reinterprets items.
     */
    public int mode;

    public CompositePredicate(AnnotationContainer[] predicates) {
        // Arrays are wrapped in mode 1, so the result acts as the union of the given containers.
        this(1, ArrayExtensions.toList(predicates));
    }

    public CompositePredicate(int mode, Object source) {
        this.mode = mode;
        this.items = source;
    }

    @Override
    public boolean matches(Query query) {
        switch (this.mode) {
            case 0:
                return this.findMatch(query) != null;
            case 1:
                break;
            default:
                return this.findMatch(query) != null;
        }
        Iterator predicates = ((List) this.items).iterator();
        boolean result = false;
        Iterator iterator = predicates;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            // Stops at the first child that matches; an empty list yields false.
            if (((AnnotationContainer) iterator.next()).matches(query)) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        switch (this.mode) {
            case 0:
                boolean empty = ((List) this.items).isEmpty();
                return empty;
            case 1:
                List predicates = (List) this.items;
                // In mode 1, empty means every child is empty: two empty children give true, one
                // non-empty child gives false.
                if (predicates != null && predicates.isEmpty()) {
                    return true;
                }
                Iterator iterator = predicates.iterator();
                while (iterator.hasNext()) {
                    AnnotationContainer next = (AnnotationContainer) iterator.next();
                    if (!next.isEmpty()) {
                        return false;
                    }
                }
                return true;
            default:
                // A single-query container always holds its marker entry, so it is never empty.
                return false;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).iterator();
            case 1:
                // Each child becomes its own iterator and these are concatenated in list order.
                TransformingSequence sequence = new TransformingSequence(1, (List) this.items);
                SwitchFunction transform = SwitchFunction.ANNOTATION_TO_WRAPPER;
                FlatMapSequence flattened = new FlatMapSequence(sequence, transform, SequenceIteratorFunction.INSTANCE);
                return new FlattenedIterator(flattened);
            default:
                EmptyIteratorImpl emptyIterator = EmptyIteratorImpl.INSTANCE;
                Iterator<AnnotationEntry> iterator = (Iterator<AnnotationEntry>) emptyIterator;
                return iterator;
        }
    }

    @Override
    public final AnnotationEntry findMatch(Query query) {
        AnnotationEntry candidate;
        List wrapped;
        switch (this.mode) {
            case 0:
                Iterator iterator = this.iterator();
                candidate = null;
                while (iterator.hasNext()) {
                    candidate = (AnnotationEntry) iterator.next();
                    // The first entry whose key equals the query wins, so later entries with the
                    // same key are shadowed.
                    if (ObjectChecks.areEqual(candidate.key(), query)) {
                        return candidate;
                    }
                }
                return null;
            case 1:
                wrapped = (List) this.items;
                for (Object child : wrapped) {
                    // Children are searched in order, so an earlier child's match hides a later
                    // one.
                    candidate = ((AnnotationContainer) child).findMatch(query);
                    if (candidate != null) {
                        return candidate;
                    }
                }
                return null;
            default:
                return query.equals((Query) this.items) ? MarkerAnnotation.INSTANCE : null;
        }
    }

    public String toString() {
        // Only mode 0 prints its entries; other modes fall back to Object's default form.
        return this.mode == 0 ? ((List) this.items).toString() : super.toString();
    }
}
