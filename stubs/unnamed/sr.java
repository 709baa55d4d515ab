// Stand-in for foundation-layout Arrangement.Horizontal (spacing is Dp-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class sr {
    public float a() { throw new UnsupportedOperationException(); } public void h(fa1 d, int total, int[] sizes, androidx.compose.ui.unit.LayoutDirection l, int[] out) { throw new UnsupportedOperationException(); }
}
