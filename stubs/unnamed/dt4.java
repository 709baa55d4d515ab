// Stand-in for foundation-layout padding (Dp-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class dt4 {
    public static androidx.compose.ui.Modifier b0(androidx.compose.ui.Modifier m, float h, float v, int mask) { throw new UnsupportedOperationException(); }
}
