// Stand-in for androidx.collection MutableScatterSet (R8 copy); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class v44 {
    public Object[] b; public long[] a; public void k(Object e) { throw new UnsupportedOperationException(); } public void b(Object e) { throw new UnsupportedOperationException(); } public void b() { throw new UnsupportedOperationException(); }
}
