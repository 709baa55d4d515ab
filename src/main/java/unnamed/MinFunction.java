/*
 * A shared two-argument function reference that truncates each number to int and returns the
 * smaller; for example, 3.9 and 4 give 3.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceBase implements Function2 {
    public static final MinFunction INSTANCE = new MinFunction(2, StateFlowFactory.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return Math.min(((Number)a).intValue(), ((Number)b).intValue());
    }
}
