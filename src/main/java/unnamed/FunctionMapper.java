/*
 * Hands the BackingIterator to the superclass and maps each object given to transform through the
 * stored ValueFunction's apply.
 */
package unnamed;

public final class FunctionMapper extends ListIteratorDelegate {
    public final ValueFunction function;

    public FunctionMapper(BackingIterator iterator, ValueFunction valueFunction) {
        super(iterator);
        this.function = valueFunction;
    }

    @Override
    public final Object transform(Object obj) {
        return this.function.apply(obj);
    }
}
