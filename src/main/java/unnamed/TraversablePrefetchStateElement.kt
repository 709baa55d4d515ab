/*
 * Node adapter that puts one PrefetchState into a TraversablePrefetchStateNode. Create builds a
 * node holding it, and update reassigns it on an existing node. Equality and hash depend only on
 * prefetchState, so two elements with equal states compare equal.
 */
package unnamed

internal class TraversablePrefetchStateElement(
    val prefetchState: PrefetchState
) : NodeAdapter<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode =
        TraversablePrefetchStateNode().also { it.prefetchState = prefetchState }

    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
