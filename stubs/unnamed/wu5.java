// Stand-in for runtime internal pending change; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class wu5 {
    public void i(Object v) { throw new UnsupportedOperationException(); }
}
