/*
 * Immutable description of a field by name, type string and static flag, with equality, hashing
 * and text built from all three.
 */
package unnamed;

public final class FieldInfo {
    public final String name;
    public final String type;
    public final boolean isStatic;

    public FieldInfo(boolean isStatic, String name, String type) {
        this.name = name;
        this.type = type;
        this.isStatic = isStatic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FieldInfo) {
            FieldInfo fieldInfo = (FieldInfo) obj;
            return this.name.equals(fieldInfo.name) && this.type.equals(fieldInfo.type) && this.isStatic == fieldInfo.isStatic;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes name, then type, then the static flag with multiplier 31, so fields that are equal
        // under equals always share a hash.
        int combined = (this.name.hashCode() * 31 + this.type.hashCode()) * 31;
        return Boolean.hashCode(this.isStatic) + combined;
    }

    @Override
    public final String toString() {
        // Yields text such as FieldInfo(name=x, type=int, isStatic=true).
        StringBuilder builder = new StringBuilder("FieldInfo(name=").append(this.name).append(", type=").append(this.type).append(", isStatic=");
        builder.append(this.isStatic);
        builder.append(")");
        return builder.toString();
    }
}
