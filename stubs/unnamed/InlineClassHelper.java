// Stand-in for foundation's GridItemSpan value (SwitchLambda case 9): its packed value, whose low 32
// bits are the span.
package unnamed;

public final class InlineClassHelper {
    public final long packed;

    public InlineClassHelper(long packed) {
        this.packed = packed;
    }
}
