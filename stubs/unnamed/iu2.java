// Stand-in for material3 internal content getter; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class iu2 {
    public void a(int ch, androidx.compose.runtime.Composer c) { throw new UnsupportedOperationException(); }
}
