/*
 * Wraps an Int as a key whose equality depends only on the value and whose hash is derived from
 * the value alone. It writes that value, with flag set to true, into an IntNode.
 */
package unnamed

private class IntValueKey(val value: Int) : StateHolder2() {
    override fun hashCode(): Int = 31 * HashHelper.hash(value) + true.hashCode()
    override fun equals(other: Any?): Boolean = this === other || other is IntValueKey && value == other.value
    override fun setState(node: Node) {
        val out = node as IntNode
        out.flag = true
        out.value = value
    }
    override fun getState(): Node = IntNode(0).also {
        it.value = value
        it.flag = true
    }
}
