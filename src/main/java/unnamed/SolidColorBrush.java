/*
 * Paints one packed color. applyTo scales the color's own alpha by the requested alpha and clears
 * any shader left on the paint; equality and hashing use the color value alone.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends Canvas2 {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        float factor = alpha;
        // Paint alpha is reset to 1 because the opacity is folded into the color instead.
        paint.setAlpha2(1.0f);
        long color = this.value;
        // e.g. color alpha 0.8 with alpha 0.5 gives 0.4; at exactly 1 the color is used unchanged.
        if (factor != 1.0f) {
            color = ColorValue.copyWithAlpha(ColorValue.alpha(color) * factor, color);
        }
        paint.setColor2(color);
        // An Android Paint with a shader draws the shader instead of its color, so a leftover
        // shader is removed.
        if (((Shader) paint.shader) != null) {
            paint.setShader2(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        return LongEquality.areEqual(this.value, ((SolidColorBrush) obj).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.toString(this.value) + ")";
    }
}
