// Stand-in for material3 ripple factory; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class qi5 {
    public static Object a(float radius, int mask, long color, boolean bounded) { throw new UnsupportedOperationException(); }
}
