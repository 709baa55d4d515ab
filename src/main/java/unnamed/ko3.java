/*
 * Function object that calls X on a uw3 with the height argument unboxed to int and returns the
 * result; INSTANCE is the shared instance.
 */
package unnamed;

public final class ko3 extends xd2 implements cd2 {
    public static final ko3 INSTANCE = new ko3(2, uw3.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object measurable, Object height) {
        return ((uw3) measurable).X(((Number) height).intValue());
    }

    public ko3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
