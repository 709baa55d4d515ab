// Stand-in for foundation internal checks; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class dv2 {
    public static void a(String message) { throw new UnsupportedOperationException(); }
}
