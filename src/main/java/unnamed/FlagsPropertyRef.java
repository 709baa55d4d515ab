/*
 * Property reference to FlagsOwner's int flags field. get boxes the field as an Integer, and set
 * accepts any Number, cutting fractions through intValue.
 */
package unnamed;

public final class FlagsPropertyRef extends MutablePropertyRef {
    public static final FlagsPropertyRef FLAGS = new FlagsPropertyRef(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsOwner) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsOwner) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
