/*
 * Holds a shared JSON object built over an empty map and a LazyValue created around
 * SerializerProvider11 with selector 20. getJson reads that LazyValue and casts the result to
 * Json.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public abstract class JsonHolder {
    public static final JsonObject emptyJsonObject = new JsonObject(NoEntriesMap.INSTANCE);
    public static final LazyValue lazyJson;

    static {
        SerializerProvider11 provider = new SerializerProvider11(20);
        lazyJson = new LazyValue(provider);
    }

    public static final Json getJson() {
        return (Json) lazyJson.getValue();
    }
}
