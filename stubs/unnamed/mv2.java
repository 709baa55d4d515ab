// Stand-in for foundation LazyGridSlots; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class mv2 {
    public mv2(int[] sizes, int kind, int[] positions) {}
}
