/*
 * Fade transition parameters holding only an animation spec. Equality, hash and text all treat
 * alpha as a fixed 0, so two instances compare equal exactly when their animation specs are equal
 * under Objects2.equal.
 */
package unnamed;

public final class FadeSpec {
    public final AnimationSpec animationSpec;

    public FadeSpec(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FadeSpec)) {
                return false;
            }
            FadeSpec other = (FadeSpec) obj;
            if (!(Float.compare(0.0f, 0.0f) == 0) || !Objects2.equal(this.animationSpec, other.animationSpec)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // animationSpec is dereferenced, so hashing needs it to be non-null.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + 0.0f + ", animationSpec=" + this.animationSpec + ")";
    }
}
