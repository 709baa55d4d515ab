package unnamed;

/**
 * Places anchor, popup and arrow within the layout.
 */
public final class LayoutPlacementAction implements UnaryCallback {
    public final MeasuredItem anchorPlaceable;
    public final int popupOffset;
    public final int listSize;
    public final MeasuredItem popupPlaceable;
    public final MeasuredItem arrowPlaceable;
    public final long rootSize;
    public final int padding;
    public final PixelDensity density;
    public final PopupSpec properties;
    public final int arrowSize;
    public final int maxWidth;

    public LayoutPlacementAction(MeasuredItem anchorPlaceable, int popupOffset, int listSize, MeasuredItem popupPlaceable, MeasuredItem arrowPlaceable, long rootSize, int padding, PixelDensity density, PopupSpec properties, int arrowSize, int maxWidth) {
        this.anchorPlaceable = anchorPlaceable;
        this.popupOffset = popupOffset;
        this.listSize = listSize;
        this.popupPlaceable = popupPlaceable;
        this.arrowPlaceable = arrowPlaceable;
        this.rootSize = rootSize;
        this.padding = padding;
        this.density = density;
        this.properties = properties;
        this.arrowSize = arrowSize;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        Geometry geometry = (Geometry) obj;
        // Anchor position
        MeasuredItem anchor = this.anchorPlaceable;
        // The anchor is centred vertically within listSize.
        int anchorY = (this.listSize - anchor.height) / 2;
        int offset = this.popupOffset;
        Geometry.place(geometry, anchor, offset, anchorY);
        float edgeMargin = Dimens.edgeMargin;
        int minPadding = Math.max(this.density.roundToPx(edgeMargin), anchor.width);
        int arrowWidth = this.arrowPlaceable.width;
        MeasuredItem popup = this.popupPlaceable;
        int popupWidth = popup.width;
        long rootSize = this.rootSize;
        // The factor is 1 + -1 = 0, so x always starts at 0 before clamping.
        int x = Math.round((1.0F + -1.0F) * ((PackedSize.width(rootSize) - popupWidth) / 2.0F));
        int shift;
        // Shifts the popup right past minPadding, or left so it does not run under the arrow.
        if (x < minPadding) {
            shift = minPadding - x;
            x += shift + offset;
        } else if (popup.width + x > PackedSize.width(rootSize) - arrowWidth) {
            shift = PackedSize.width(rootSize) - arrowWidth - (popup.width + x);
            x += shift + offset;
        }

        int c;
        PopupSpec prop = this.properties;

        AlignmentMode alignment = prop.alignment;
        if (alignment.equals(AlignmentModes.CENTER)) {
            c = (this.listSize - popup.height) / 2;
        } else if (alignment.equals(AlignmentModes.BOTTOM)) {
            int flowOffset = prop.offset;
            int popupHeight = popup.height;
            if (flowOffset == 0) {
                c = this.listSize - popupHeight;
            } else {
                // BOTTOM with a nonzero offset lifts the popup, capped so offset plus height stays
                // within maxWidth and never below zero.
                int adjustedFlow = flowOffset - (popupHeight - this.arrowSize);
                int effectiveFlowLength = adjustedFlow + popupHeight;
                int maxWidth = this.maxWidth;
                c = this.listSize - popupHeight - Math.max(0, effectiveFlowLength > maxWidth ? adjustedFlow - (effectiveFlowLength - maxWidth) : adjustedFlow);
            }
        } else {
            // Any other alignment places the popup at the top.
            c = 0;
        }
        Geometry.place(geometry, popup, x, c);

        // Arrow placed at the right edge, inset by the padding
        MeasuredItem arrow = this.arrowPlaceable;
        int arrowX = PackedSize.width(rootSize) - arrow.width - this.padding;
        int arrowY = (this.listSize - arrow.height) / 2;
        Geometry.place(geometry, arrow, arrowX, arrowY);

        return UnitResult.INSTANCE;
    }
}
