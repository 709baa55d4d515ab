/*
 * Node factory keyed on its target callback: equality and hash follow target, createNode wraps it
 * in a new DrawInvalidator, and updateNode swaps it into an existing node and invalidates it.
 */
package unnamed

internal class TargetNodeFactory(
    val target: (Any?) -> Unit,
) : NodeAdapter() {

    override fun equals(element: Any?): Boolean {
        if (this === element) {
            return true
        }
        if (element !is TargetNodeFactory) {
            return false
        }
        return target == element.target
    }

    override fun createNode(): NodeState {
        return DrawInvalidator(InvalidatorState(), target)
    }

    override fun updateNode(node: NodeState) {
        // The cast throws if the node did not come from createNode.
        val invalidator = node as DrawInvalidator
        invalidator.target = target
        invalidator.invalidate()
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
