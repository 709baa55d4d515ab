// Stand-in for Compose's Offset value class boxed (DispatchTask2 cases 9 and 20): x in the high and y in the low 32 bits.
package unnamed;

public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
