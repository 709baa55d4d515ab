/*
 * Carries a Selection into a SelectionNode; setState swaps the node's selection only when it
 * differs by equality, then refreshes the node either way.
 */
package unnamed

internal class SelectionElement(private val state: Selection) : NodeAdapter() {

    override fun getState() : NodeState {
        val pd = SelectionNode()
        pd.selection = state
        return pd
    }

    override fun setState(node: NodeState) {
        val pd = node as SelectionNode
        val e = pd.selection
        val newPd = state
        if (e != newPd) {
            // The outgoing selection gets update(null) before being replaced.
            pd.selection.update(null)
            pd.selection = newPd
        }
        pd.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionElement) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

}
