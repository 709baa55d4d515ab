/*
 * Static helpers over ValueSequence. Some wrap a sequence or seed in a new sequence object. Others
 * walk a sequence's iterator once to produce a single value, a string or a list. The terminal
 * helpers start from a fresh iterator() each call, so re-running them depends on the sequence
 * allowing repeated iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequencesBase {
    public static ValueSequence constrainOnce(ValueSequence sequence) {
        // A sequence that can constrain itself does so; any other is wrapped in a CountedSequence
        // with count 1.
        return sequence instanceof SelfConstraining ? ((SelfConstraining) sequence).constrained() : new CountedSequence(sequence, 1);
    }

    public static FilteringSequence filter(ValueSequence sequence, ObjectFunction function) {
        // map below reuses FilteringSequence with false in place of true.
        return new FilteringSequence(sequence, true, function);
    }

    public static Object firstOrNull(ValueSequence sequence) {
        Iterator it = sequence.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public static final FlatteningSeq unzip(ValueSequence sequence) {
        SequenceLambdas lambdas = new SequenceLambdas(3);
        // An existing TransformingSeq is unwrapped, so its source and transformer feed the
        // FlatteningSeq directly instead of adding another layer.
        if (sequence instanceof TransformingSeq) {
            TransformingSeq transforming = (TransformingSeq) sequence;
            return new FlatteningSeq(transforming.source, transforming.transformer, lambdas);
        }
        return new FlatteningSeq(sequence, new TransformLambdas(19), lambdas);
    }

    public static ValueSequence sequenceFromSeed(Object obj, ObjectFunction function) {
        // A null seed yields the empty sequence at once, so function is not called for it.
        return obj == null ? EmptySequenceHolder.INSTANCE : new LazyIterable(new ActionDispatcher(4, obj), 0, function);
    }

    public static String joinToString(ValueSequence sequence, String str) {
        try {
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            // Counts elements so the separator goes before each element but the first. For
            // example, a, b, c with ", " give "a, b, c", and an empty sequence gives "".
            int i = 0;
            for (Iterator it = sequence.iterator(); it.hasNext();) {
                Object next = it.next();
                i++;
                if (i > 1) {
                    ((Appendable) sb).append((CharSequence) str);
                }
                ComposeUtils.appendValue(sb, next, null);
            }
            ((Appendable) sb).append((CharSequence) "");
            return sb.toString();
        } catch (Throwable thrown) {
            // Appendable.append declares IOException. sneakyThrow passes any throwable on
            // unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static Object last(ValueSequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            // Empty input goes to Logger3.fail; null comes back only if that call returns.
            Logger3.fail("Sequence is empty.");
            return null;
        }
        Object next = it.next();
        while (it.hasNext()) {
            // Walks to the end, consuming the whole sequence; an endless sequence never returns.
            next = it.next();
        }
        return next;
    }

    public static FilteringSequence map(ValueSequence sequence, ObjectFunction function) {
        return new FilteringSequence(new TransformingSeq(sequence, function), false, new SequenceLambdas(4));
    }

    public static List toList(ValueSequence sequence) {
        Iterator it = sequence.iterator();
        // The empty and single-element cases return other list objects, and singletonList is
        // immutable. Only two or more elements produce a mutable ArrayList.
        if (!it.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Collections.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static ArrayList toArrayList(ValueSequence sequence) {
        // Unlike toList, this always returns a new ArrayList, even for an empty sequence.
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        return arrayList;
    }

    public static ValueSequence fromIterator(Iterator it) {
        return new OnceSequence(new SequenceSource(4, it));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
