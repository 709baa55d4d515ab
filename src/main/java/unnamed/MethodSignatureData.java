/*
 * Holds a method signature as return type, value parameters, type parameters and errors, and
 * compares instances by those four fields. toString and hashCode also account for two fixed
 * members: a null receiver type and hasStableParameterNames set to false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final TypeRef returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(TypeRef returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof MethodSignatureData) {
            MethodSignatureData other = (MethodSignatureData) obj;
            // returnType is compared through Objects2.equal, while the three lists use
            // List.equals, so their contents must match element by element in order.
            return Objects2.equal(this.returnType, other.returnType) &&
                   this.valueParameters.equals(other.valueParameters) &&
                   this.typeParameters.equals(other.typeParameters) &&
                   this.errors.equals(other.errors);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The always-null receiver type contributes nothing.
        int hash = this.returnType.hashCode() * 961;
        // 961 is 31 × 31, so the return type hash is shifted past the receiver slot. hashCode is
        // called on returnType directly, so it needs a non-null returnType.
        hash = HashCodes.mixList(this.valueParameters, hash, 31);
        // The false argument stands for hasStableParameterNames, matching the fixed value printed
        // by toString.
        hash = HashCodes.mixBoolean((this.typeParameters.hashCode() + hash) * 31, 31, false);
        return this.errors.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" +
               this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" +
               this.errors + ")";
    }
}
