// Stand-in for ui Constraints (value class); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class hx0 {
    public long a; public static int i(long c) { throw new UnsupportedOperationException(); } public static int h(long c) { throw new UnsupportedOperationException(); }
}
