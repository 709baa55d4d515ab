/*
 * Describes a draggable node: getState builds a DraggableNode from owner and config, and setState
 * copies both into an existing DraggableNode and then passes it to NodeUpdater.invalidate.
 */
package unnamed

class DraggableElement(
    val owner: AnimationState,
    val config: Action
) : NodeAdapter() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement) return false

        // Owner must be the very same instance, while config is compared with equals.
        return owner === other.owner && config == other.config
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun getState(): DraggableNode {
        return DraggableNode(owner, config)
    }

    override fun setState(node: ElementNode) {
        node as DraggableNode
        node.owner = owner
        node.config = config
        NodeUpdater.invalidate(node)
    }
}
