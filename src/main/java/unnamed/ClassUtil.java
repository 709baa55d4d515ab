package unnamed;

import java.lang.reflect.Array;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/** Class lookup for the value editor, which picks a JSON value's empty form by the class. */
public final class ClassUtil {
    private static final Map<String, Class<?>> PRIMITIVES = MapsKt.mapOf(new Pair<>("boolean", boolean.class), new Pair<>("byte", byte.class), new Pair<>("short", short.class), new Pair<>("char", char.class), new Pair<>("int", int.class), new Pair<>("long", long.class), new Pair<>("float", float.class), new Pair<>("double", double.class));

    /** The class by its Java name (a primitive, "x[]" or a class this app loads); null when none loads. */
    public static Class forName(String name) {
        String trimmed = name.trim();
        if (trimmed.endsWith("[]")) {
            Class component = forName(trimmed.substring(0, trimmed.length() - 2));
            return component == null ? null : Array.newInstance(component, 0).getClass();
        }
        Class<?> primitive = PRIMITIVES.get(trimmed);
        if (primitive != null) {
            return primitive;
        }
        try {
            return Class.forName(trimmed, false, ClassUtil.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
