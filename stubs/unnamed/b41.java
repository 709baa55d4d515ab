// Stand-in for foundation internal NoWhenBranchMatched; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class b41 {
    public static void b() { throw new UnsupportedOperationException(); }
}
