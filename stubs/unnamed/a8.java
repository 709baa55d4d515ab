// Stand-in for foundation DraggableAnchors builder; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class a8 {
    public static o61 a(ua config) { throw new UnsupportedOperationException(); }
}
