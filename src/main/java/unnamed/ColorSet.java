/*
 * Immutable value holding six long colors (container, content, border, disabled container,
 * disabled content and focused). Instances are compared and hashed field by field.
 */
package unnamed;

public final class ColorSet {
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorSet)) {
            return false;
        }
        ColorSet that = (ColorSet) other;
        long containerColor = that.containerColor;
        int i = ColorValue.h;
        // All six colors must match under UnsignedLong.areEqual, and the first mismatch returns
        // false.
        if (!UnsignedLong.areEqual(this.containerColor, containerColor) || !UnsignedLong.areEqual(this.contentColor, that.contentColor) || !UnsignedLong.areEqual(this.borderColor, that.borderColor) || !UnsignedLong.areEqual(this.disabledContainerColor, that.disabledContainerColor) || !UnsignedLong.areEqual(this.disabledContentColor, that.disabledContentColor) || !UnsignedLong.areEqual(this.focusedColor, that.focusedColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.h;
        // Starts from Long.hashCode(containerColor) * 31 and passes the running value, 31 and the
        // next color to HashUtils.c in turn for content, border, disabled container and disabled
        // content. focusedColor's Long.hashCode is then added rather than passed in. Long.hashCode
        // XORs the high and low halves, so 0x100000002L hashes to 3.
        return Long.hashCode(this.focusedColor) + HashUtils.c(HashUtils.c(HashUtils.c(HashUtils.c(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.borderColor), 31, this.disabledContainerColor), 31, this.disabledContentColor);
    }

    public ColorSet(long containerColor, long contentColor, long borderColor, long disabledContainerColor, long disabledContentColor, long focusedColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedColor = focusedColor;
    }
}
