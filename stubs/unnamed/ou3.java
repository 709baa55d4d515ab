// Stand-in for material3 internal composables; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ou3 {
    public static void f(ox v, androidx.compose.runtime.Composer c, int ch) { throw new UnsupportedOperationException(); } public static void k(zg1 v, androidx.compose.runtime.Composer c, int ch) { throw new UnsupportedOperationException(); }
}
