// Stand-in for material3 internal composables; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class aw3 {
    public static void q(us4 v, androidx.compose.runtime.Composer c, int ch) { throw new UnsupportedOperationException(); }
}
