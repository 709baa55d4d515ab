/*
 * Immutable value holding a display density and a font scale, with equality, hashing and a string
 * form all based on both floats.
 */
package unnamed;

public final class DensityImpl
implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityImpl)) {
            return false;
        }
        object = (DensityImpl)object;
        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.density, ((DensityImpl)object).density) != 0) {
            return false;
        }
        return Float.compare(this.getFontScale(), ((DensityImpl)object).getFontScale()) == 0;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    public int hashCode() {
        // Combines the two float hashes as density * 31 + fontScale, so equal densities with
        // different font scales still hash differently in most cases.
        return Float.hashCode(this.density) * 31 + Float.hashCode(this.getFontScale());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DensityImpl(density=");
        stringBuilder.append(this.density);
        stringBuilder.append(", fontScale=");
        stringBuilder.append(this.getFontScale());
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
