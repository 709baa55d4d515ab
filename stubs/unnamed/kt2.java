// Stand-in for foundation indication modifier; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class kt2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier m, androidx.compose.foundation.Indication indication, Object source) { throw new UnsupportedOperationException(); }
}
