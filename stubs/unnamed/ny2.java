// Stand-in for material3 internal modifier helper (window insets padding); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ny2 {
    public static androidx.compose.ui.Modifier V(androidx.compose.ui.Modifier m, Object insets) { throw new UnsupportedOperationException(); }
}
