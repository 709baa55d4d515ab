// Stand-in for the unidentified Compose helper that invalidates a visited node (DispatchFunction3
// case 9); no registry serves it under this name and nothing built constructs that case.
package unnamed;

public final class NodeUtils {
    public static void invalidateNode(VisitedNode node) {
        throw new UnsupportedOperationException("unidentified Compose node helper");
    }
}
