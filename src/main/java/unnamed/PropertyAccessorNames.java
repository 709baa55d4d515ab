/*
 * Derives JVM getter names from property names. A name already in is-prefixed form is kept
 * unchanged; any other name gets "get" plus the capitalised name. The static block resolves class
 * ids and keeps only the repeatable container id.
 */
package unnamed;

public abstract class PropertyAccessorNames {
    public static final Query jvmFieldFqName = new Query("kotlin.jvm.JvmField");
    public static final ClassId repeatableContainerId;

    static {
        RowArrangement.toClassId(jvmFieldFqName);
        RowArrangement.toClassId(new Query("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        repeatableContainerId = RowArrangement.parseClassId("kotlin/jvm/internal/RepeatableContainer", false);
    }

    public static final String toGetterName(String name) {
        if (startsWithIsPrefix(name)) {
            return name;
        }
        return "get".concat(Background.capitalize(name));
    }

    // True when the name starts with "is" followed by a character outside 'a'..'z'.
    public static final boolean startsWithIsPrefix(String name) {
        if (!StringExt.startsWith(false, name, "is") || name.length() == 2) {
            return false;
        }
        char charAt = name.charAt(2);
        // 97 and 122 bound 'a'..'z', so "isEmpty" passes while "island" fails, and plain "is" was
        // already rejected by the length check.
        return Objects2.compare(97, charAt) > 0 || Objects2.compare(charAt, 122) > 0;
    }
}
