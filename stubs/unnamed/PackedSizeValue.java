// Stand-in for Compose's IntSize value class boxed (DispatchTask2 case 20).
package unnamed;

public final class PackedSizeValue {
    public final long packedValue;

    public PackedSizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
