/*
 * A modifier element that creates and updates MarqueeModifierNode, passing the initial delay,
 * spacing and velocity, while iterations stay fixed at 3 and the delay at 1200 ms. equals and
 * hashCode compare only the three constructor values. So two elements built with the same values
 * count as equal.
 */
package unnamed

private class MarqueeModifierElement(
    private val initialDelayMillis: Int,
    private val spacing: Preconditions,
    private val velocity: FloatValue
) :
    NodeAdapter<MarqueeModifierNode>() {
    override fun create(): MarqueeModifierNode =
        MarqueeModifierNode(initialDelayMillis, spacing, velocity)

    /**
     * Spacing and offset are written on every update without a restart. The animation restarts
     * only when iterations, delay, initial delay or velocity differ from the node's current
     * values, for example after a velocity change.
     */
    override fun update(node: MarqueeModifierNode) {
        node.spacingState.value = spacing
        node.offsetState.value = MarqueeOffsets()
        if (node.iterations != 3 ||
            node.delayMillis != 1200 ||
            node.initialDelayMillis != initialDelayMillis ||
            node.velocity != velocity
        ) {
            node.iterations = 3
            node.delayMillis = 1200
            node.initialDelayMillis = initialDelayMillis
            node.velocity = velocity
            node.restartAnimation()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarqueeModifierElement) return false
        if (initialDelayMillis != other.initialDelayMillis) return false
        if (spacing != other.spacing) return false
        if (velocity != other.velocity) return false

        return true
    }

    override fun hashCode(): Int {
        // Iterations (3), animation mode (hash 0) and delay (1200) are fixed.
        var result = 3
        result = 31 * result + 0
        result = 31 * result + 1200
        // Hashes the same three fields that equals compares, so equal elements always hash alike.
        result = 31 * result + initialDelayMillis
        result = 31 * result + spacing.hashCode()
        result = 31 * result + velocity.hashCode()
        return result
    }

    /**
     * The fixed settings appear as literals, not node state.
     */
    override fun toString(): String {
        return "MarqueeModifierElement(" +
            "iterations=3, " +
            "animationMode=Immediately, " +
            "delayMillis=1200, " +
            "initialDelayMillis=$initialDelayMillis, " +
            "spacing=$spacing, " +
            "velocity=$velocity" +
            ")"
    }
}
