// Stand-in for material3 shapes helper; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ry5 {
    public static androidx.compose.ui.graphics.Shape b(int kind, androidx.compose.runtime.Composer c) { throw new UnsupportedOperationException(); }
}
