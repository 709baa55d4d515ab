// Stand-in for foundation-layout Arrangement.spacedBy (Dp-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class tr implements androidx.compose.foundation.layout.Arrangement.Horizontal {
    public tr(float space, boolean rtlMirror, Object alignment) {} public void arrange(androidx.compose.ui.unit.Density d, int total, int[] sizes, androidx.compose.ui.unit.LayoutDirection l, int[] out) { throw new UnsupportedOperationException(); }
}
