/*
 * Reflective read/write property reference for FlagsHolder.flags: get boxes the int field into an
 * Integer, and set accepts any Number and stores its intValue, so a Long or Double is narrowed.
 */
package unnamed;

public final class FlagsProperty3 extends PropertyReference {
    public static final FlagsProperty3 flagsProperty = new FlagsProperty3(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
