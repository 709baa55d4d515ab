/*
 * Builds a PainterNode from start and end functions and a painter factory, and on update copies
 * them into the node with fixed defaults, recreating the node's instance only when a setting it
 * depends on has changed.
 */
package unnamed

class PainterNodeElement(
    val start: (Float) -> Float,
    val end: (Float) -> Float,
    val offset: PainterFactory
): NodeAdapter<PainterNode>() {
    override fun create(): PainterNode = PainterNode(start,end,offset)

    override fun PainterNode.setState() {
        // Old values are captured before reassignment so the change check below can compare old
        // against new.
        val previousZoom = zoom
        val previousSize = size
        val previousCornerRadius = cornerRadius
        val previousUseDefaults = useDefaults
        val previousElevation = elevation
        val previousClippingEnabled = clippingEnabled
        val previousFactory = factory
        val previousView = view
        val previousDensity = density
        start = this@PainterNodeElement.start
        zoom = Float.NaN
        useDefaults = true
        // packed unspecified size
        size = 9205357640488583168L
        cornerRadius = Dimension(Float.NaN)
        elevation = Dimension(Float.NaN)
        clippingEnabled = true
        end = this@PainterNodeElement.end
        factory = offset
        val currentView = requireView()
        val currentDensity = requireLayoutNode().density
        if (instance != null) {
            // NaN never equals NaN, so the zoom clause first needs a real value: old NaN and new
            // NaN skip it, while old 2.0 and new NaN recreate unless the factory can update zoom.
            if ((!zoom.isNaN() || !previousZoom.isNaN()) && zoom != previousZoom && !offset.canUpdateZoom() ||
                size != previousSize || cornerRadius != previousCornerRadius || elevation != previousElevation ||
                useDefaults != previousUseDefaults || clippingEnabled != previousClippingEnabled ||
                offset != previousFactory || currentView != previousView || currentDensity != previousDensity
            ) {
                recreate()
            }
        }
        // Refresh runs whether or not the node was recreated or has an instance yet.
        refresh()
    }

    /**
     * Equality is by identity alone.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result
        // These constants match the values setState assigns, in the same order.
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + 9205357640488583168L.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

}
