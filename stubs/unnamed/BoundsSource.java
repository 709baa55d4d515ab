// Stand-in for the bounds provider of Compose's BringIntoView request (MultiActionTask case 8).
package unnamed;

public interface BoundsSource {
    ViewportBounds bounds(ChildCoordinates child);
}
