/*
 * A modifier element that builds or updates a FractionalSizeNode with the fraction fixed at 1.0f
 * and the two value sources as its minimum and maximum width states. Equality and hashing follow
 * those two sources.
 */
package unnamed

class OffsetPairElement(first: IntWrapper?, second: IntWrapper?) : g14() {
    val first: IntValueSource? = first
    val second: IntValueSource? = second

    override fun f(): b14 {
        val node = FractionalSizeNode()
        node.fraction = 1.0f
        node.minWidthState = first
        node.maxWidthState = second
        return node
    }

    override fun h(node: b14) {
        val offsetPairNode = node as FractionalSizeNode
        // The fraction is reset on every update, so an existing node always ends up at 1.0f.
        offsetPairNode.fraction = 1.0f
        offsetPairNode.minWidthState = first
        offsetPairNode.maxWidthState = second
    }

    override fun hashCode(): Int {
        // The constant 1.0f is mixed in for the fixed fraction. Elements with equal first and
        // second therefore still hash alike, consistent with equals.
        return (31 * ((31 * (first?.hashCode() ?: 0)) + (second?.hashCode() ?: 0))) + 1.0f.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is OffsetPairElement && this.first == other.first && this.second == other.second)
    }
}
