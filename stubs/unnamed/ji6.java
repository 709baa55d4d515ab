// Stand-in for material3 internal state target; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ji6 {
    public void e(Object v) { throw new UnsupportedOperationException(); }
}
