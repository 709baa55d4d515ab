/*
 * Modifier element that carries the shadow settings: elevation, shape, clip and two colors. f
 * builds a fresh node holding a layer block made from this element. h swaps that block into an
 * existing node and, only while the node is attached, pushes it down to the wrapped coordinator's
 * layer. Equality over the five fields lets an unchanged element be recognized.
 */
package unnamed

class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Factory,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : NodeAdapter() {

    override fun f(): NodeState =
        ShadowGraphicsLayerNode(TaggedLambda(28, this))

    /**
     * The block is always stored on the node. A detached node gets only the stored block, with no
     * coordinator update.
     */
    override fun h(node: NodeState) {
        node as ShadowGraphicsLayerNode
        val block = TaggedLambda(28, this)
        node.layerBlock = block
        if (node.node.isAttached) {
            node.requireCoordinator(2).wrapped?.updateLayerBlock(true, block)
        }
    }

    /**
     * Only the five constructor values are compared, so two elements built from equal values are
     * treated as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        if (elevation != other.elevation) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String =
        "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, " +
            "clip=$clip, ambientColor=$ambientColor, " +
            "spotColor=$spotColor)"
}
