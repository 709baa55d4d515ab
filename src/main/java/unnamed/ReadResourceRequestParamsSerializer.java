/*
 * Converts ReadResourceRequestParams to and from kotlinx.serialization formats. It uses a
 * two-element descriptor: a required string "uri" at index 0 and an optional, nullable "_meta" at
 * index 1. Decoding reads the elements either in fixed order or by index, and records which ones
 * it saw in a bitmask. That bitmask goes to the constructor, together with the decoded values.
 * Encoding is handed to the class's own writeSelf.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class ReadResourceRequestParamsSerializer implements GeneratedSerializer {
    public static final ReadResourceRequestParamsSerializer INSTANCE;
    private final static SerialDescriptor descriptor;

    static {
        ReadResourceRequestParamsSerializer obj = new ReadResourceRequestParamsSerializer();
        INSTANCE = obj;
        // The descriptor is built once and shared, so getDescriptor, serialize and deserialize all
        // use the same element indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.ReadResourceRequestParams", obj, 2);
        // The second argument marks optionality, so "uri" must be present while "_meta" may be
        // left out.
        pluginGeneratedSerialDescriptor.addElement("uri", false);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices: a string serializer for uri, then a nullable one
        // for _meta.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String string = null;
        JsonObject jsonObject = null;
        RequestMeta requestMetaOf = null;
        int iDecodeElementIndex;
        int i = 0;
        // In sequential mode the decoder supplies both elements in order, so the mask is set
        // straight to 3, meaning both fields are present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            RequestMeta requestMeta = (RequestMeta) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer2.INSTANCE, null);
            jsonObject = requestMeta != null ? requestMeta.getJson() : null;
            i = 3;
        } else {
            boolean zContinueBranch = true;
            while (zContinueBranch) {
                // A return of -1 means the structure is finished and ends the loop. Indices may
                // arrive in any order, and an index may repeat.
                iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex != 0) {
                        if (iDecodeElementIndex != 1) {
                            // An index other than 0 or 1 goes to the unknown-index handler, and
                            // null is returned only if that call comes back.
                            SerialErrors.throwUnknownIndex(iDecodeElementIndex);
                            return null;
                        }
                        // Bit 2 marks _meta as seen. For example, input holding only uri produces
                        // mask 1.
                        i |= 2;
                        // The value decoded so far is rebuilt as the previous value, so a repeated
                        // _meta is decoded against it rather than from nothing.
                        requestMetaOf = jsonObject != null ? RequestMeta.of(jsonObject) : null;
                        RequestMeta requestMeta = (RequestMeta) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer2.INSTANCE, requestMetaOf);
                        jsonObject = requestMeta != null ? requestMeta.getJson() : null;
                    } else {
                        string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    zContinueBranch = false;
                }
            }
        }
        // endStructure must run before the object is built, so the decoder can finish consuming
        // the structure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ReadResourceRequestParams(i, string, jsonObject, null, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReadResourceRequestParams value = (ReadResourceRequestParams) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Writing the fields happens between beginStructure and endStructure, which frame them as
        // one structure.
        ReadResourceRequestParams.writeSelf(value, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
