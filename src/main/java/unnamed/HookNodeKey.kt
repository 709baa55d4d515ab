/*
 * Wraps a StateResetAction as a key that builds a HookNode holding it or refreshes an existing
 * one; equality compares the action by identity.
 */
package unnamed

private class HookNodeKey(val value: StateResetAction) : StateHolder2() {
    override fun create(): Node {
        return HookNode().also {
            it.action = value
        }
    }

    override fun update(node: Node) {
        (node as HookNode).action = value
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is HookNodeKey && value === other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
