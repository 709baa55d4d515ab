/*
 * Adapter whose getState builds a new EmptyStateNode each time, whose setState only casts, and
 * whose equality is identity.
 */
package unnamed

internal object EmptyStateSingleton: NodeAdapter() {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun getState(): NodeState {
        return EmptyStateNode()
    }

    override fun setState(node: NodeState) {
        node as EmptyStateNode
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
