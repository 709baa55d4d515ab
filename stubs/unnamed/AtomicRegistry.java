// Stand-in for an unidentified library registry whose persistent map SwitchLambda case 6 swaps by
// compare-and-set; only the field and its offset.
package unnamed;

public final class AtomicRegistry {
    public static final long VALUE_OFFSET;

    static {
        try {
            VALUE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(AtomicRegistry.class.getDeclaredField("value"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object value;

    public AtomicRegistry(Object value) {
        this.value = value;
    }
}
