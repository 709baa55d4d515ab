/*
 * Type projection made of an int variance code and a nullable TypeRef; STAR has variance 0 and no
 * type.
 */
package unnamed;

public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(0, null);
    public final int variance;
    public final TypeRef type;

    public TypeProjection(int variance, TypeRef type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TypeProjection) {
                TypeProjection other = (TypeProjection) o;
                if (variance == other.variance && KotlinHelpers.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int variance = this.variance;
        // Variance 0 hashes as 0, and other codes go through EnumOrdinals.ordinal; the result is
        // multiplied by 31 and the type's hash is added, or 0 when type is null.
        int result = (variance == 0 ? 0 : EnumOrdinals.ordinal(variance)) * 31;
        TypeRef type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KmTypeProjection(variance=");
        int variance = this.variance;
        // Codes 1, 2 and 3 print as INVARIANT, IN and OUT; any other code, including STAR's 0,
        // prints as null.
        return builder.append(variance != 1 ? variance != 2 ? variance != 3 ? "null" : "OUT" : "IN" : "INVARIANT")
                .append(", type=").append(type).append(')').toString();
    }
}
