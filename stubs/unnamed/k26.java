// Stand-in for foundation-layout size modifiers (Dp-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class k26 {
    public static androidx.compose.ui.Modifier a; public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier m, float h, int mask) { throw new UnsupportedOperationException(); } public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier m, float a, float b, float c, int mask) { throw new UnsupportedOperationException(); }
}
