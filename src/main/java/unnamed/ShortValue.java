/*
 * Immutable constant wrapping a short, which getValue boxes. Two instances are equal exactly when
 * their shorts match, and the hash follows Short.hashCode.
 */
package unnamed;

public final class ShortValue extends ConstantValue {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortValue)) {
            return false;
        }
        return this.value == ((ShortValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
