/*
 * Describes how to draw a painter and maps that onto a PainterNode: getState builds a fresh node,
 * and setState overwrites an existing one. Both set sizeToIntrinsics to true and contentScale to
 * ContentScale2.scale on every call, so only painter, alignment, alpha and colorFilter vary
 * between instances, and equals compares just those four.
 */
package unnamed

internal class PainterElement(
    private val painter: Painter,
    private val alignment: Alignment2,
    private val alpha: Float,
    private val colorFilter: ColorFilterHolder?,
) : NodeAdapter() {

    override fun getState() : NodeState {
        val pi = PainterNode()
        pi.painter = painter
        pi.sizeToIntrinsics = true
        pi.alignment = alignment
        pi.contentScale = ContentScale2.scale
        pi.alpha = alpha
        pi.colorFilter = colorFilter
        return pi
    }

    override fun setState(node: NodeState) {
        val pi = node as PainterNode
        // Measurement is invalidated when the node was not sizing to intrinsics or the new
        // painter's intrinsic size differs; this reads the old painter, so it must run before the
        // assignment below replaces it.
        val loggingEnabled = !pi.sizeToIntrinsics || !PackedSize2.packedEquals(pi.painter.intrinsicSize, painter.intrinsicSize)
        pi.painter = painter
        pi.sizeToIntrinsics = true
        pi.alignment = alignment
        pi.contentScale = ContentScale2.scale
        pi.alpha = alpha
        pi.colorFilter = colorFilter
        if (loggingEnabled) Surface.invalidateMeasurement(pi)
        pi.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        // compareTo treats NaN as equal to itself and -0.0 as distinct from 0.0, unlike !=.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    override fun hashCode(): Int {
        // The constant sizeToIntrinsics and contentScale values are folded into the hash too.
        var result = painter.hashCode() * 31
        result = HashUtils.combineBoolean(result, 31, true)
        result = (alignment.hashCode() + result) * 31
        result = (ContentScale2.scale.hashCode() + result) * 31
        result = TextUtils2.combineFloatHash(alpha, result, 31)
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PainterElement(" +
                "painter=${painter}, " +
                "sizeToIntrinsics=${true}, " +
                "alignment=${alignment}, " +
                "contentScale=${ContentScale2.scale}, " +
                "alpha=${alpha}, " +
                "colorFilter=${colorFilter})"
    }

}
