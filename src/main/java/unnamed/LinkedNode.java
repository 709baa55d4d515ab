/*
 * Immutable singly linked list cell that holds an element and a reference to the following node.
 */
package unnamed;

public final class LinkedNode {

    public final NodeValue element;

    public final LinkedNode next;

    public LinkedNode(NodeValue element, LinkedNode node) {
        this.element = element;
        this.next = node;
    }

}
