// Stand-in for runtime internal snapshot helper; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class nt6 {
    public static void q(int kind, ia2 action) { throw new UnsupportedOperationException(); }
}
