/*
 * Reflection value that also keeps the given Java class.
 */
package unnamed;

public final class TypedClassHolder extends ReflectionValue {
    public final Class type;

    public TypedClassHolder(TypeSource jvmType, Class klass) {
        super(jvmType);
        this.type = klass;
    }
}
