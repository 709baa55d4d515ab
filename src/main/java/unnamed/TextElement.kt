/*
 * Element that describes a text node and applies its eight parameters to one. getState builds a
 * fresh TextNode, and setState copies the parameters onto an existing node. It also decides which
 * work is needed: rebuilding the layout cache, invalidating semantics, or invalidating layout and
 * redrawing. equals and hashCode use the same eight fields, so equal elements hash alike.
 */
package unnamed

internal class TextElement(
    private val text: String,
    private val style: MinSize,
    private val fontFamilyResolver: FontFamilyResolver,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val color: Color?
) : NodeAdapter() {
    override fun getState(): NodeState = TextNode(
        text,
        style,
        fontFamilyResolver,
        overflow,
        softWrap,
        maxLines,
        minLines,
        color
    )

    override fun setState(node: NodeState) {
        node as TextNode
        var updateText = false
        var makeLayoutCacheDirty: Boolean
        // needsDefaultColor is true if the color changed, or if the style is a different object
        // whose span draw attributes differ.
        val colorUnchanged = node.color == color
        node.color = color
        val needsDefaultColor = if (colorUnchanged) {
            style !== node.style && !style.spanAttributes.hasSameDrawAttributes(node.style.spanAttributes)
        } else {
            true
        }
        // A change of text clears any text substitution and counts as a text update.
        if (node.text != text) {
            node.text = text
            node.textSubstitution = null
            updateText = true
        }
        // Starts from whether the layout attributes of the style differ. Each field check below
        // can only turn this to true.
        makeLayoutCacheDirty = !node.style.hasSameLayoutAttributes(style)
        node.style = style
        if (node.minLines != minLines) {
            node.minLines = minLines
            makeLayoutCacheDirty = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            makeLayoutCacheDirty = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            makeLayoutCacheDirty = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            makeLayoutCacheDirty = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            makeLayoutCacheDirty = true
        }

        // The cache is fetched and refilled only when text or layout inputs changed. Otherwise it
        // is left as it was.
        if (updateText || makeLayoutCacheDirty) {
            // Push the new parameters into the layout cache
            val cache = node.obtainLayoutCache()
            cache.text = node.text
            cache.style = node.style
            cache.fontFamilyResolver = node.fontFamilyResolver
            cache.overflow = node.overflow
            cache.softWrap = node.softWrap
            cache.maxLines = node.maxLines
            cache.minLines = node.minLines
            // Shifts the existing bits left by two and sets bit 1. For example, 1 becomes 4, then
            // 6.
            cache.invalidationBits = cache.invalidationBits shl 2 or 2L
            cache.markDirty()
        }
        // A detached node keeps the new values, but none of the invalidations below run for it.
        if (!node.isAttached) return
        // Semantics are refreshed on a text change, or on a draw-attribute or color change once a
        // layout cache exists.
        if (updateText || (needsDefaultColor && node.layoutCache != null)) {
            ModifierNodeHelper.invalidateSemantics(node)
        }
        if (updateText || makeLayoutCacheDirty) {
            Surface.invalidateLayout(node)
            NodeUpdater.updateNode(node)
        }
        // A color or draw-only change still updates the node, even when the layout stayed valid.
        if (needsDefaultColor) NodeUpdater.updateNode(node)
    }

    /**
     * Compares all eight constructor fields, starting with color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (this.color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result =
            31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
