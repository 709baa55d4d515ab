// Stand-in for ui Density (roundToPx is Dp-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class fa1 {
    public int V(float dp) { throw new UnsupportedOperationException(); }
}
