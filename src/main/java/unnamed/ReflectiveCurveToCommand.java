/*
 * Immutable path command with two control points given as four floats, which are compared exactly,
 * hashed and printed.
 */
package unnamed;

public final class ReflectiveCurveToCommand extends ToggleFlags {
    public final float x1, y1, x2, y2;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReflectiveCurveToCommand)) return false;
        // Float.compare is used rather than ==, so NaN coordinates equal each other and 0.0 and
        // -0.0 count as different.
        if (Float.compare(this.x1, ((ReflectiveCurveToCommand) obj).x1) != 0) return false;
        if (Float.compare(this.y1, ((ReflectiveCurveToCommand) obj).y1) != 0) return false;
        if (Float.compare(this.x2, ((ReflectiveCurveToCommand) obj).x2) != 0) return false;
        if (Float.compare(this.y2, ((ReflectiveCurveToCommand) obj).y2) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing runs from the innermost call outward: x1's hash is multiplied by 31, y1 and x2
        // are folded in with multiplier 31, and y2's hash is added last with no multiplier.
        return Float.hashCode(this.y2) + TextUtils2.combineFloatHash(this.x2, TextUtils2.combineFloatHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return StringBuilderUtils.appendFloatChar(sb, this.y2, ')');
    }

    public ReflectiveCurveToCommand(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
