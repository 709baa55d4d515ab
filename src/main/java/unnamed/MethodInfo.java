/*
 * An immutable value holding a method's name, parameter list, return type and static flag, with
 * equality, hashing and a text form built over all four fields.
 */
package unnamed;

import java.util.List;

public final class MethodInfo {
    public final String name;
    public final List parameters;
    public final String returnType;
    public final boolean isStatic;

    public MethodInfo(String name, List parameters, String returnType, boolean isStatic) {
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        this.isStatic = isStatic;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MethodInfo)) {
            return false;
        }
        MethodInfo methodInfo = (MethodInfo) object;
        // Parameters compare with List.equals, so the same types in a different order count as a
        // different method.
        return this.name.equals(methodInfo.name) && this.parameters.equals(methodInfo.parameters) && this.returnType.equals(methodInfo.returnType) && this.isStatic == methodInfo.isStatic;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Folds the fields as ((name*31 + parameters)*31 + returnType)*31 + the static flag's
        // hash, over the same fields equals compares, so equal objects hash alike.
        return Boolean.hashCode(this.isStatic) + ((hashCode * 31 + this.parameters.hashCode()) * 31 + this.returnType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "MethodInfo(name=" + this.name + ", parameters=" + this.parameters + ", returnType=" + this.returnType + ", isStatic=" + this.isStatic + ")";
    }
}
