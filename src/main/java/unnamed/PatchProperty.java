/*
 * Property reference for the patch value of an m76; get casts the receiver and returns its f()
 * result.
 */
package unnamed;

public final class PatchProperty extends gv4 {
    public static final PatchProperty PATCH = new PatchProperty(m76.class, "patch", "getPatch()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((m76) receiver).f();
    }

    public PatchProperty(Class clazz, String name, String signature, int flags) {
        super(clazz, name, signature, flags);
    }
}
