/*
 * Modifier element that carries a two-argument lambda and compares elements by reference identity
 * of that lambda; create builds a LambdaNode that also delegates to a DelegateNode.
 */
package unnamed

class LambdaElement(
    val content: (Any?, Any?) -> Any?,
) : ModifierNodeElement<LambdaNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        return other is LambdaElement && content === other.content
    }

    override fun create(): LambdaNode =
        LambdaNode().apply {
            block = (content)
            // 子节点通过该回调读取当前节点最新的 block
            val provider = { block }
            delegate(DelegateNode().also { it.provider = provider })
        }


    override fun update(node: LambdaNode) {
        node.block = content
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        return result
    }
}
