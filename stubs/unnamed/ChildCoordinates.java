// Stand-in for the layout coordinates of the child that Compose's BringIntoView request names (MultiActionTask case 8).
package unnamed;

public class ChildCoordinates {
}
