/*
 * Builds, when the class loads, a logger and four lazily built values that are shared through
 * static fields, and offers two readers for the string fields "method" and "type" of a JSON object
 * element.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonRpcFields {

    public static final NamedLogger logger;

    public static final LazyValue firstLazy;

    public static final LazyValue secondLazy;

    public static final LazyValue lzJson;

    public static final LazyValue lazyJson;

    static {
        int version = LoggerHolder.MARKER;
        List excluded = ExcludedPackages.LIST;
        String name = ((KotlinClassRef) ClassReflection.INSTANCE.classFor(idJsonNull.class)).javaClass().getName();
        Iterator iterator = ExcludedPackages.LIST.iterator();
        // cut the class name at the first excluded package part
        while (iterator.hasNext()) {
            int index = TextSearch.indexOf(name, (String) iterator.next(), 0, false, 6);
            if (index != -1) {
                name = name.substring(0, index);
                break;
            }
        }
        // The logger is named after the class of idJsonNull, cut short when any listed part occurs
        // in that name, and otherwise keeps the full name.
        logger = LoggerHolder.getLogger(name);
        firstLazy = new LazyValue(new LazyInitializer(1));
        secondLazy = new LazyValue(new LazyInitializer(2));
        lzJson = new LazyValue(new LazyInitializer(3));
        lazyJson = new LazyValue(new LazyInitializer(4));
    }

    /**
     * Throws if the element is not a JSON object, returns null only when the key is absent, and
     * throws if the value is an array or object.
     */
    public static final String getMethodName(JsonElement jsonElement) {
        JsonElement jsonElement2 = JsonElementKt.getJsonObject(jsonElement).get((Object) "method");
        JsonPrimitive jsonPrimitive = jsonElement2 != null ? JsonElementKt.getJsonPrimitive(jsonElement2) : null;
        if (jsonPrimitive != null) {
            // A JSON null is itself a primitive, so it yields the text null here rather than a
            // null reference.
            return jsonPrimitive.getContent();
        }
        return null;
    }

    /**
     * Same lookup as getMethodName, applied to the "type" key.
     */
    public static final String getTypeName(JsonElement jsonElement) {
        JsonElement jsonElement2 = JsonElementKt.getJsonObject(jsonElement).get((Object) "type");
        JsonPrimitive jsonPrimitive = jsonElement2 != null ? JsonElementKt.getJsonPrimitive(jsonElement2) : null;
        if (jsonPrimitive != null) {
            return jsonPrimitive.getContent();
        }
        return null;
    }

}
