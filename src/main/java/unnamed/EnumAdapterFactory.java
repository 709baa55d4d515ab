package unnamed;

public class EnumAdapterFactory implements JsonAdapterFactory {
    @Override
    public final JsonAdapter create(JsonMapper mapper, TypeDescriptor typeDescriptor) {
        Class enumType = typeDescriptor.rawType;
        // Rejects non-enum types and the abstract Enum class itself, because neither has
        // constants.
        if (!Enum.class.isAssignableFrom(enumType) || enumType == Enum.class) {
            return null;
        }
        // Enum constants with bodies are subclasses; use the declaring enum type.
        if (!enumType.isEnum()) {
            enumType = enumType.getSuperclass();
        }
        return new EnumJsonAdapter(enumType);
    }
}
