/*
 * Mutable property reference to the integer flags field of MetadataNode, boxing the value on get.
 */
package unnamed;

public final class FlagsProperty4 extends MutablePropertyRef {
    public static final FlagsProperty4 FLAGS = new FlagsProperty4(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty4(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataNode) obj).flags);
    }

    /**
     * Accepts any Number and truncates non-integers through intValue; any other value type throws
     * ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataNode) obj).flags = ((Number) obj2).intValue();
    }
}
