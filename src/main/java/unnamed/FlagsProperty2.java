/*
 * Property accessor bound to RouteSpec's int flags field and exposed through the shared
 * FLAGS_PROPERTY instance; get boxes the field, and set writes any Number through intValue.
 */
package unnamed;

public final class FlagsProperty2 extends PropertyBase {
    public static final FlagsProperty2 FLAGS_PROPERTY;

    static {
        FLAGS_PROPERTY = new FlagsProperty2(RouteSpec.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RouteSpec)receiver).flags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        // Non-integer numbers are truncated; for example, 3.7 is stored as 3.
        int v = ((Number)value).intValue();

        ((RouteSpec)receiver).flags = v;
    }

    public FlagsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
