/*
 * Fixed touch-bounds expansion of 10 at start and end and 40 at top and bottom, aware of layout
 * direction; no instance stores any value of its own.
 */
package unnamed;

public final class TouchBoundsExpansion {
    @Override
    public final boolean equals(Object other) {
        // Every field is a constant, so any two instances are equal once the type matches.
        if (this == other) return true;
        if (!(other instanceof TouchBoundsExpansion)) return false;
        if (!FloatValue.isEqualTo(10.0f, 10.0f)) return false;
        if (!FloatValue.isEqualTo(40.0f, 40.0f)) return false;
        if (!FloatValue.isEqualTo(10.0f, 10.0f)) return false;
        if (!FloatValue.isEqualTo(40.0f, 40.0f)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on constants, so every instance shares it, which keeps it
        // consistent with equals; the four sizes fold with 31, and the hash of true is added last.
        int h1 = 31 * Float.hashCode(10.0f);
        int h2 = TextUtils2.combineFloatHash(40.0F, h1, 31);
        int h3 = TextUtils2.combineFloatHash(10.0F, h2, 31);
        h3 = TextUtils2.combineFloatHash(40.0F, h3, 31);
        h1 = Boolean.hashCode(true);
        return h3 + h1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DpTouchBoundsExpansion(start=");
        builder.append(FloatValue.format(10.0F));
        builder.append(", top=");
        builder.append(FloatValue.format(40.0F));
        builder.append(", end=");
        builder.append(FloatValue.format(10.0F));
        builder.append(", bottom=");
        builder.append(FloatValue.format(40.0F));
        builder.append(", isLayoutDirectionAware=true)");
        return builder.toString();
    }
}
