// Stand-in for material3 internal composables; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class nl2 {
    public static void p(de5 v, androidx.compose.runtime.Composer c, int ch) { throw new UnsupportedOperationException(); }
}
