/*
 * Builds a TNode from a ScopeProvider and an optional NodeController, and rebinds an existing
 * TNode to both, unhooking it from its old controller first. Equality and hashing use both fields.
 */
package unnamed

private class NodeFactory2(
    private val key: ScopeProvider,
    private val canRefresh: NodeController?,
) : StateHolder2<TNode>() {

    override fun getState(): TNode {
        return TNode(key, canRefresh)
    }

    override fun setState(state: TNode) {
        state.provider = key
        var scw = state.controller
        // Clears the old controller's link only while it still points at this node.
        if (scw.node === state) {
            scw.node = null
        }
        val canRefresh = this.canRefresh
        // With no controller given, each rebind creates a fresh one.
        if (canRefresh == null) {
            scw = NodeController()
            state.controller = scw
        } else if (canRefresh !== scw) {
            state.controller = canRefresh
            scw = canRefresh
        }

        // Only attached nodes re-register with the controller and drop their cache.
        if (state.attached) {
            scw.node = state
            scw.pending = null
            state.cache = null
            scw.action = Action(11, state)
            scw.state = state.snapshot()
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is NodeFactory2) other.key == key && other.canRefresh == canRefresh
        else false
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + (canRefresh?.hashCode() ?: 0)
    }

}
