/*
 * Converts BaseRequestParams objects to and from a serialized form with one optional element,
 * "_meta". The static block builds one shared instance and a descriptor. deserialize reads the
 * element either in one sequential pass or through an index loop, records in a bitmask whether it
 * saw the element, and builds the object from that mask and the decoded JSON object. serialize
 * hands the writing to BaseRequestParams.writeSelf between beginStructure and endStructure.
 */
package unnamed;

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

public final class BaseRequestParamsSerializer implements GeneratedSerializer {
    public static final BaseRequestParamsSerializer INSTANCE;
    /**
     * Shared by both directions; its element indices must match the indices used in deserialize
     * and in writeSelf.
     */
    private static final SerialDescriptor descriptor;

    static {
        BaseRequestParamsSerializer baseRequestParamsSerializer = new BaseRequestParamsSerializer();
        INSTANCE = baseRequestParamsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.BaseRequestParams", baseRequestParamsSerializer, 1);
        // true marks _meta as optional, so input without it still decodes and leaves the decoded
        // JSON object null.
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, in index order; the element is wrapped as nullable, so
        // an explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonObject json;
        JsonObject jsonObject;
        int seenMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Sequential mode reads every element in order without asking for indices, so the mask is
        // set to 1 directly.
        if (beginStructure.decodeSequentially()) {
            RequestMeta requestMeta = (RequestMeta) beginStructure.decodeNullableSerializableElement(descriptor2, 0, JsonElementSerializer2.INSTANCE, null);
            if (requestMeta != null) {
                json = requestMeta.getJson();
            } else {
                json = null;
            }
            seenMask = 1;
            jsonObject = json;
        } else {
            JsonObject decodedJson = null;
            boolean decoding = true;
            seenMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is the end-of-structure index and stops the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // When _meta appears more than once, a value built from the JSON object
                        // decoded so far is passed as the previous value.
                        RequestMeta decodedMeta = (RequestMeta) beginStructure.decodeNullableSerializableElement(descriptor2, 0, JsonElementSerializer2.INSTANCE, decodedJson != null ? RequestMeta.describe(decodedJson) : null);
                        if (decodedMeta != null) {
                            decodedJson = decodedMeta.getJson();
                        } else {
                            decodedJson = null;
                        }
                        seenMask |= 1;
                    } else {
                        // Any index other than 0 lies outside this one-element descriptor.
                        SerialErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                } else {
                    decoding = false;
                }
            }
            jsonObject = decodedJson;
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 of seenMask tells the constructor whether _meta was read; for input without the
        // key it stays 0.
        return new BaseRequestParams(seenMask, jsonObject, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BaseRequestParams value = (BaseRequestParams) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        BaseRequestParams.writeSelf(value, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
