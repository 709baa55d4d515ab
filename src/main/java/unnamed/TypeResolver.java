/*
 * Resolves type information for a class by delegating to a shared factory. The class-reference and
 * class entry points both reduce to getTypeInfo on a Java class and ignore the resolver argument.
 */
package unnamed;

public class TypeResolver implements TypeInfoFactory {
    public static TypeResolver INSTANCE;

    @Override
    public TypeInfo getTypeInfo(Class targetClass) {
       return IntercepterUtils.createInstance(targetClass);
    }

    @Override
    public final TypeInfo resolveType(KClassRef type, MutableArgumentMap resolver) {
        KClassImpl classRef = (KClassImpl)type;
        return this.resolveClass(classRef.getJavaClass(), resolver);
    }

    @Override
    public TypeInfo resolveClass(Class targetClass, MutableArgumentMap resolver) {
        return this.getTypeInfo(targetClass);
    }
}
