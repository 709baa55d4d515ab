/*
 * Holds child hit nodes and a pointer id list; dispatchChanges passes an event to the children in
 * order, and cleanUp removes children whose pointer id list is empty.
 */
package unnamed;

public class HitNodeParent {
    public final ItemVector children = new ItemVector(new HitNode[16]);
    public final IdList pointerIds = new IdList(10);

    public boolean dispatchChanges(ChangeMap changes, LayoutCoords coordinates, InputEvent event, boolean flag) {
        ItemVector children = this.children;
        Object[] items = children.items;
        int size = children.size;
        boolean dispatched = false;
        for (int i = 0; i < size; i++) {
            // Each child is called even after one has returned true; the loop only records whether
            // any child did.
            if (!((HitNode) items[i]).dispatchChanges(changes, coordinates, event, flag) && !dispatched) {
                dispatched = false;
            } else {
                dispatched = true;
            }
        }
        return dispatched;
    }

    public void cleanUp(InputEvent event) {
        ItemVector children = this.children;
        // Walks backwards so that removeAt(i) does not shift children that have not been checked
        // yet.
        for (int i = children.size - 1; -1 < i; i--) {
            if (((HitNode) children.items[i]).pointerIds.size == 0) {
                children.removeAt(i);
            }
        }
    }
}
