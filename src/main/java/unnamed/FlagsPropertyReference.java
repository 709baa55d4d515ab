/*
 * Exposes FlagsHolder's int flags field as a reflective property, boxing it to Integer on get and
 * unboxing any Number on set.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyAccessor {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    /**
     * intValue drops any fraction, e.g. setting 2.9 stores 2.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
