package unnamed

/**
 * A Modifier element to implement a custom Modifier.Node. This implements equals and
 * hashCode to trigger an update based on [index].
 */
class IntNodeElement(
    val index: Int
) : ModifierNodeElement<IndexedNode>() {
    override fun create(): IndexedNode {
        return IndexedNode().apply {
            this.index = this@IntNodeElement.index
            this.alpha = 1f
        }
    }

    /**
     * Alpha is reset to 1 on every update, so a changed alpha on the node does not persist.
     */
    override fun update(node: IndexedNode) {
        node.index = index
        node.alpha = 1f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntNodeElement) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        // The constant alpha term keeps the hash consistent with equals, which compares only
        // index.
        return index.hashCode() * 31 + 1f.hashCode()
    }
}
