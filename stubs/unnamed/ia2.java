// Stand-in for R8-merged observer lambda of runtime; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ia2 {
    public ia2(java.util.Set changes, int kind, a34 owner) {} public Object invoke(Object e) { throw new UnsupportedOperationException(); }
}
