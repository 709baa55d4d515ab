// Stand-in for foundation DraggableAnchors; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class o61 {
    public boolean c(androidx.compose.material3.SheetValue value) { throw new UnsupportedOperationException(); }
}
