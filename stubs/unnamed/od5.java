// Stand-in for runtime internal node observer; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class od5 {
    public v44 h; public v44 f; public void e(ve2 v) { throw new UnsupportedOperationException(); }
}
