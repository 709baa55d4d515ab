/*
 * Immutable value pairing a nullability qualifier with the collection of types it applies to and
 * three boolean preferences. equals, hashCode and toString all cover the same five fields, so
 * instances can serve as map keys and in comparisons by content.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final NullabilityInfo nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;

    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }

    /**
     * Derives definitelyNotNull from whether the qualifier's nullability is NOT_NULL. Each prefer
     * flag is true when its bit in flags is clear. For example, flags 8 gives
     * preferQualifierOverBound false and preferQualifierOverSupertype true, and flags 0 gives both
     * true. nullabilityQualifier must be non-null here because its field is read before
     * delegating.
     */
    public JavaDefaultQualifiers(NullabilityInfo nullabilityQualifier, Collection qualifierApplicabilityTypes, int flags) {
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.nullability == Nullability.NOT_NULL, (flags & 8) == 0, (flags & 0x10) == 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) object;
        // The two object fields go through Objects2.equalsSafe, and the three booleans are
        // compared directly, matching the fields that hashCode mixes.
        return Objects2.equalsSafe(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && Objects2.equalsSafe(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull && this.preferQualifierOverBound == javaDefaultQualifiers.preferQualifierOverBound && this.preferQualifierOverSupertype == javaDefaultQualifiers.preferQualifierOverSupertype;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with a multiplier of 31. Both object fields are
        // dereferenced, so hashing needs them non-null even though equals compares them through
        // equalsSafe.
        int iHashCode = this.nullabilityQualifier.hashCode() * 31;
        int iMixBoolean = HashUtils.mixBoolean(HashUtils.mixBoolean((this.qualifierApplicabilityTypes.hashCode() + iHashCode) * 31, 31, this.definitelyNotNull), 31, this.preferQualifierOverBound);
        return Boolean.hashCode(this.preferQualifierOverSupertype) + iMixBoolean;
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ", preferQualifierOverBound=" + this.preferQualifierOverBound + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype + ")";
    }
}
