// Stand-in for ui graphics RectF-to-Rect conversion; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ap2 {
    public static z95 N(android.graphics.RectF r) { throw new UnsupportedOperationException(); }
}
