// Stand-in for androidx.collection ScatterSet (R8 copy); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class u44 {
    public Object[] b; public long[] a;
}
