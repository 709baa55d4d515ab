/*
 * Adapts a NodeValue into a WrappingInterceptor node state. Equality and hashing follow the
 * wrapped value.
 */
package unnamed

internal class ValueElement(
    val value: NodeValue
) : NodeAdapter() {
    /**
     * The cast fails for any other node type. onValueChanged runs only when the value actually
     * differs, so equal values cause no notification.
     */
    override fun setState(node: NodeState) {
        node as WrappingInterceptor
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    override fun getState(): NodeState {
        val node = WrappingInterceptor()
        node.value = value
        return node
    }

    // Delegate equals/hashCode to the wrapped value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
