/*
 * Adapter around a nullable target: getState creates a JumpState for it, setState updates an
 * existing JumpState, and equality follows target.
 */
package unnamed

internal class StateValueWrapper(@JvmField val target: Callback?): NodeAdapter() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StateValueWrapper) {
            return false
        }
        if (target != other.target) {
            return false
        }
        return true
    }

    override fun getState(): NodeState {
        return JumpState(target)
    }

    override fun setState(node: NodeState) {
        (node as JumpState).update(target)
    }

    /**
     * A null target hashes to 0, and equals treats two null targets as equal.
     */
    override fun hashCode(): Int {
        return target?.hashCode() ?: 0
    }
}
