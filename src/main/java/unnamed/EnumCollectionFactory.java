/*
 * Creates an empty EnumSet or EnumMap for a generic collection type, using the first type argument
 * as the enum class. The kind field picks which collection to create. A type that is not
 * parameterized, or whose first argument is not a plain Class, ends in a WrappedException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectFactory {
    /**
     * 0 selects EnumSet; any other value selects EnumMap.
     */
    public final int kind;
    public final Type enumType;

    public EnumCollectionFactory(Type enumType, int i) {
        this.kind = i;
        this.enumType = enumType;
    }

    @Override // unnamed.ObjectFactory
    public final Object createInstance() {
        int i = this.kind;
        Type enumType = this.enumType;
        switch (i) {
            case 0:
                if (!(enumType instanceof ParameterizedType)) {
                    throw new WrappedException("Invalid EnumSet type: " + enumType);
                }
                // For a type such as EnumSet<Color>, this yields Color.class.
                Type type = ((ParameterizedType) enumType).getActualTypeArguments()[0];
                // A wildcard or type-variable argument is not a Class, so it falls through to the
                // exception below.
                if (type instanceof Class) {
                    Class enumClass = (Class) type;
                    return EnumSet.noneOf(enumClass);
                }
                throw new WrappedException("Invalid EnumSet type: " + enumType);
            default:
                if (!(enumType instanceof ParameterizedType)) {
                    throw new WrappedException("Invalid EnumMap type: " + enumType);
                }
                // For EnumMap<K, V>, only the key type K is used; the value type plays no part.
                Type type2 = ((ParameterizedType) enumType).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    Class enumClass2 = (Class) type2;
                    return new EnumMap(enumClass2);
                }
                throw new WrappedException("Invalid EnumMap type: " + enumType);
        }
    }
}
