/*
 * Encodes and decodes SetLevelRequestParams as a two-element structure with kotlinx.serialization:
 * a required level and an optional, nullable _meta. The level serializer comes lazily from
 * SetLevelRequestParams.getChildSerializers. _meta uses a nullable JsonElementSerializer2 and is
 * kept as a JsonObject, unwrapped from a RequestMeta. Decoding records which elements appeared in
 * a bitmask passed to the constructor, and encoding leaves the field writing to
 * SetLevelRequestParams.writeSelf.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;

public final class SetLevelRequestParamsSerializer implements GeneratedSerializer {
    public static final SetLevelRequestParamsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetLevelRequestParamsSerializer instance = new SetLevelRequestParamsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.SetLevelRequestParams", instance, 2);
        // false marks level as required, while _meta is optional.
        descriptor1.addElement("level", false);
        descriptor1.addElement("_meta", true);
        descriptor = descriptor1;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order must match the descriptor: index 0 is level and index 1 is _meta.
        return new KSerializer[]{(KSerializer) SetLevelRequestParams.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Each entry of this lazy array is resolved with getValue only when its element is
        // decoded.
        LazyValue[] arr = SetLevelRequestParams.getChildSerializers();
        JsonObject json = null;
        boolean done;
        LogLevel level = null;
        done = false;
        int i;
        if (!beginStructure.decodeSequentially()) {
            i = 0;
            // In this loop, done being true means keep reading; the marker -1 sets it to false and
            // ends the loop.
            done = true;
            while (done) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = false;
                        break;
                    case 0:
                        // The level decoded so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one.
                        level = (LogLevel) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) arr[0].getValue(), level);
                        // Bit 1 marks level as seen and bit 2 marks _meta. For example, an input
                        // carrying only level leaves i at 1.
                        i |= 1;
                        done = true;
                        break;
                    case 1:
                        // Any JsonObject already read is wrapped with RequestMeta.of to serve as
                        // the previous value. A non-null result is unwrapped back to its
                        // JsonObject, and null stays null.
                        RequestMeta meta2 = (RequestMeta) beginStructure.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer2.INSTANCE, json != null ? RequestMeta.of(json) : null);
                        if (meta2 != null) {
                            json = meta2.getJson();
                        } else {
                            json = null;
                        }
                        i |= 2;
                        break;
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        } else {
            // In sequential mode both elements are read in order and both bits are set, giving i =
            // 3.
            level = (LogLevel) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) arr[0].getValue(), null);
            RequestMeta meta = (RequestMeta) beginStructure.decodeNullableSerializableElement(descriptor, 1, JsonElementSerializer2.INSTANCE, null);
            if (meta == null) {
                json = null;
            } else {
                json = meta.getJson();
            }
            i = 3;
        }
        beginStructure.endStructure(descriptor);
        // The constructor receives the mask, the level and the JSON object, followed by two nulls.
        return new SetLevelRequestParams(i, level, json, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetLevelRequestParams self = (SetLevelRequestParams) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        SetLevelRequestParams.writeSelf(self, output, desc);
        output.endStructure(desc);
    }
}
