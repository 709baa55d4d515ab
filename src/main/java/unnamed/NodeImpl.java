/*
 * A LayoutNodeBase subtype that adds only a mutable NodeContent callback field.
 */
package unnamed;

public final class NodeImpl extends LayoutNodeBase {
    public NodeContent callback;
}
