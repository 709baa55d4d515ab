/*
 * Shared type references built once at class initialisation: non-null and nullable Object types,
 * Cloneable and Serializable types, and a non-nullable descriptor for UnitResult with no type
 * arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class TypeReferences {
    public static final KTypeRef anyType;
    public static final KTypeRef anyNullableType;
    public static final TypeDescriptor unitTypeInfo;
    public static final KTypeRef cloneableType;
    public static final KTypeRef serializableType;

    static {
        TypeFactory factory = TypeReflection.factory;
        anyType = TypeReflection.typeOf(Object.class);
        // Built through the factory rather than typeOf so that the nullable flag can be set to
        // true.
        anyNullableType = factory.createType(factory.classRef(Object.class), Collections.EMPTY_LIST, true);
        cloneableType = TypeReflection.typeOf(Cloneable.class);
        serializableType = TypeReflection.typeOf(Serializable.class);
        ClassRef unitClass = factory.classRef(UnitResult.class);
        TypeFlags flags = TypeFlags.DEFAULT;
        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        unitTypeInfo = new TypeDescriptor(unitClass, emptyList, false, emptyList, null, false, false, false, null, flags);
    }
}
