/*
 * Immutable highlight description with a width, blur radius, alpha and style. The mask constructor
 * always uses width 0.5, blur radius 0.25 and alpha 1.0 and picks only the style from the mask;
 * copyWithAlpha keeps width, blur and style and replaces only alpha.
 */
package unnamed;

public final class Highlight {
    /**
     * Mask 15 has bit 3 set, so the null style passed here is replaced and DEFAULT carries the
     * default style.
     */
    public static final Highlight DEFAULT = new Highlight(null, 15);
    public final float width;
    public final float blurRadius;
    public final float alpha;
    public final HighlightStyle style;

    static {
        // Mask 7 leaves bit 3 clear, so these keep the styles they are given.
        new Highlight(HighlightStyles.alternateStyle, 7);
        new Highlight(HighlightStyles.extraStyle, 7);
    }

    // Bit 3 of the mask replaces the given style with the default one.
    public Highlight(HighlightStyle style, int mask) {
        this(0.5F, 0.25F, 1.0F, (mask & 8) != 0 ? HighlightStyles.defaultStyle : style);
    }

    public static Highlight copyWithAlpha(Highlight highlight, float alpha) {
        float width = highlight.width;
        float blurRadius = highlight.blurRadius;
        HighlightStyle style = highlight.style;
        return new Highlight(width, blurRadius, alpha, style);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Highlight) {
                Highlight other = (Highlight) o;
                // Width and blur go through FloatValue.isEqualTo, while alpha uses Float.compare,
                // under which NaN equals NaN and 0.0 differs from -0.0.
                if (FloatValue.isEqualTo(width, other.width) && FloatValue.isEqualTo(blurRadius, other.blurRadius)
                        && Float.compare(alpha, other.alpha) == 0 && Objects2.areEqual(style, other.style)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order width, blur, alpha, and then the style hash is added.
        int result = Float.hashCode(width) * 31;
        int withBlur = TextUtils2.combineFloatHash(blurRadius, result, 31);
        int withAlpha = TextUtils2.combineFloatHash(alpha, withBlur, 31);
        return this.style.hashCode() + withAlpha;
    }

    @Override
    public final String toString() {
        return TextUtils2.startBuilder("Highlight(width=", FloatValue.format(width), ", blurRadius=", FloatValue.format(blurRadius), ", alpha=")
                .append(alpha).append(", style=").append(style).append(")").toString();
    }

    public Highlight(float width, float blurRadius, float alpha, HighlightStyle style) {
        this.width = width;
        this.blurRadius = blurRadius;
        this.alpha = alpha;
        this.style = style;
    }
}
