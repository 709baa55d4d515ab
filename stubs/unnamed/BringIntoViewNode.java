// Stand-in for Compose foundation's BringIntoView responder node (private internals, MultiActionTask case 8); only the members it uses.
package unnamed;

public class BringIntoViewNode {
    public ViewportNode viewportNode;

    // The target rectangle of the child in the viewport, or null when there is none.
    public static ViewportBounds findBringIntoViewTarget(BringIntoViewNode node, ChildCoordinates child, BoundsSource source) {
        return source == null ? null : source.bounds(child);
    }
}
