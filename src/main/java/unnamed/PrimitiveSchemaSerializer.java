/*
 * Chooses, for each JSON object decoded as a Schema3, which concrete schema serializer reads it,
 * based on its "type" string and, for some types, on which other keys are present.
 * kotlinx.serialization's JsonContentPolymorphicSerializer calls selectDeserializer with the
 * already parsed element and then decodes that element with the returned strategy. The shared
 * INSTANCE is built once for the Schema3 class. A missing or non-string type goes to
 * Logger3.reportInvalid and then raises SerializationException. An unknown type name raises it
 * without that report.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class PrimitiveSchemaSerializer extends JsonContentPolymorphicSerializer<Schema3> {
    public static final PrimitiveSchemaSerializer INSTANCE = new PrimitiveSchemaSerializer(ClassLookup.factory.getOrCreateKotlinClass(Schema3.class));

    public PrimitiveSchemaSerializer(KClassRef kClassRef) {
        super(kClassRef);
    }

    @Override
    public final DeserializationStrategy selectDeserializer(JsonElement jsonElement) {
        JsonElement jsonElement2;
        // getJsonObject throws if the element is not a JSON object, so a bare string, number or
        // array fails here before any type check.
        Map jsonObject = JsonElementKt.getJsonObject(jsonElement);
        Map jsonObject2 = null;
        JsonElement jsonElement3 = (JsonElement) jsonObject.get("type");
        if (jsonElement3 == null) {
            Logger3.reportInvalid(jsonElement, "Missing 'type' in PrimitiveSchemaDefinition: ");
            throw new SerializationException("Missing 'type' in PrimitiveSchemaDefinition: " + jsonElement);
        }
        if (jsonElement3 instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement3;
            if (jsonPrimitive.isString()) {
                String content = jsonPrimitive.getContent();
                switch (content) {
                    case "number":
                        return (DeserializationStrategy) NumberSchema.Companion.serializer();
                    case "string":
                        // Order matters for "string": enumNames wins over enum, which wins over
                        // oneOf. An object with both enumNames and enum becomes NamedEnumSchema,
                        // and one with none of the three keys becomes a plain StringSchema.
                        if (jsonObject.containsKey("enumNames")) {
                            return (DeserializationStrategy) NamedEnumSchema.Companion.serializer();
                        }
                        if (jsonObject.containsKey("enum")) {
                            return (DeserializationStrategy) EnumSchema.Companion.serializer();
                        }
                        if (jsonObject.containsKey("oneOf")) {
                            return (DeserializationStrategy) OneOfEnumSchema.Companion.serializer();
                        }
                        return (DeserializationStrategy) StringSchema.Companion.serializer();
                    case "boolean":
                        return (DeserializationStrategy) BooleanSchema.Companion.serializer();
                    case "array":
                        // For arrays only the items object is inspected.
                        // {"type":"array","items":{"anyOf":[...]}} selects AnyOfArraySchema, while
                        // missing items or items without anyOf selects ArraySchema. A non-object
                        // items value fails inside getJsonObject.
                        JsonElement jsonElement4 = (JsonElement) jsonObject.get("items");
                        if (jsonElement4 != null) {
                            jsonObject2 = JsonElementKt.getJsonObject(jsonElement4);
                        }
                        return (jsonObject2 == null || !jsonObject2.containsKey("anyOf")) ? (DeserializationStrategy) ArraySchema.Companion.serializer() : (DeserializationStrategy) AnyOfArraySchema.Companion.serializer();
                    case "integer":
                        return (DeserializationStrategy) IntegerSchema.Companion.serializer();
                    default:
                        throw new SerializationException("Unknown PrimitiveSchemaDefinition type: '" + content + "'");
                }
            }
            // Reached when type is a primitive but not a quoted string, e.g. "type": 5 or true. An
            // object or array type takes the else branch, and both paths end at the same error
            // below.
            jsonElement2 = jsonPrimitive;
        } else {
            jsonElement2 = jsonElement3;
        }
        Logger3.reportInvalid(jsonElement2, "Expected 'type' to be a string but was: ");
        throw new SerializationException("Expected 'type' to be a string but was: " + jsonElement2);
    }
}
