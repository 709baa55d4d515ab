/*
 * Thin subclass that passes an nq6 node and a pq6 array straight to the fm4 constructor.
 */
package unnamed;

public final class PlaceableGroup extends fm4
{
    public PlaceableGroup(final nq6 hamtNode, final pq6[] array) {
        super(hamtNode, array);
    }
}
