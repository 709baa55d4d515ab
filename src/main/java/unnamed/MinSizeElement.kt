/*
 * Describes a minimum-size node: getState creates a MinSizeNode from size, while setState converts
 * size for the node's resolved environment, passes it to updateSize, then to the node's min size
 * state before refreshing the surface.
 */
package unnamed

internal class MinSizeElement(
    val size: MinSize
) : NodeAdapter() {
    override fun getState(): MinSizeNode {
        return MinSizeNode(size)
    }

    override fun setState(node: ElementNode) {
        node as MinSizeNode
        val holder = CoroutineUtils.resolve(node)
        val converted = SizeConversions.convert(size, holder.environment)
        with(LocalValues.read(node, Locals.contextKey) as NodeContext) {
            node.updateSize(converted, this)
        }

        // With no state set, only updateSize receives the converted size.
        val state = node.minSizeState
        if (state != null) {
            AnimationState.update(state, null, null, converted, 23)
            Surface.refresh(node)
        } else Logger.fail("Min size state is not set.")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false

        return size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
