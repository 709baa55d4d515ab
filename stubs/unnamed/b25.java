// Stand-in for runtime RecomposeScopeImpl (internal); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class b25 {
    public void c() { throw new UnsupportedOperationException(); }
}
