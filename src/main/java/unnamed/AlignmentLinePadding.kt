/*
 * Holds a modifier's alignment line plus the padding before and after it, and rejects negative
 * padding when it is constructed. getState builds a fresh AlignmentLineOffsetNode carrying the
 * three values, and setState copies them onto an existing node. Equality compares the line and
 * uses DpMath.areEqual for both paddings.
 */
package unnamed

internal class AlignmentLinePadding(
    val alignmentLine: AlignmentLineKey,
    val before: Float,
    val after: Float
) : ModifierElement() {

    init {
        // NaN passes this check while any negative value throws, so before = NaN is accepted and
        // before = -1f is not.
        require((before >= 0f || before.isNaN()) && (after >= 0f || after.isNaN())) {
            "Padding from alignment line must be a non-negative number"
        }
    }

    override fun getState(): ModifierNode = AlignmentLineOffsetNode().also {
        it.alignmentLine = this.alignmentLine
        it.before = this.before
        it.after = this.after
    }

    override fun setState(node: ModifierNode) {
        (node as AlignmentLineOffsetNode).apply {
            this.alignmentLine = this@AlignmentLinePadding.alignmentLine
            this.before = this@AlignmentLinePadding.before
            this.after = this@AlignmentLinePadding.after
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is AlignmentLinePadding &&
                alignmentLine == other.alignmentLine &&
                DpMath.areEqual(before, other.before) &&
                DpMath.areEqual(after, other.after))
    }

    override fun hashCode(): Int =
        31 * (31 * alignmentLine.hashCode() + before.hashCode()) + after.hashCode()
}
