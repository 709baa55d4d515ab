/*
 * Marker interface: a NodeDelegate subtype that adds no members.
 */
package unnamed;

public interface PointerDelegate extends NodeDelegate {
}
