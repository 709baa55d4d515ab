/*
 * Immutable pair of an optional span style and an optional paragraph style, compared by value.
 */
package unnamed;

public final class PlatformTextStyle {
    public final PlatformParagraphStyle paragraphStyle;
    public final PlatformSpanStyle spanStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        super();
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other = (PlatformTextStyle) object;
        // Equality checks the paragraph style first, then the span style. hashCode counts a null
        // field as 0, so two styles with both fields null hash to 0.
        if (!Objects2.areEqual(this.paragraphStyle, other.paragraphStyle)) {
            return false;
        }
        if (!Objects2.areEqual(this.spanStyle, other.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        // Example: a span hash of 2 and a paragraph hash of 5 give 2 * 31 + 5 = 67.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        return hashCode + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlatformTextStyle(spanStyle=");
        builder.append(this.spanStyle);
        builder.append(", paragraphSyle=");
        builder.append(this.paragraphStyle);
        builder.append(")");
        return builder.toString();
    }
}
