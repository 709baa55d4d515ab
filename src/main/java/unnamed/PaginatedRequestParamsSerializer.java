/*
 * kotlinx.serialization serializer for PaginatedRequestParams, a structure with two optional,
 * nullable elements: a cursor string and a _meta JSON object. Decoding records which elements it
 * saw in a bit mask, with bit 0 for cursor and bit 1 for _meta. That mask is passed to the
 * PaginatedRequestParams constructor together with the values. Encoding is delegated entirely to
 * PaginatedRequestParams.writeSelf, between beginStructure and endStructure. The descriptor is
 * built once in the static initialiser and shared by both directions.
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

public final class PaginatedRequestParamsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final PaginatedRequestParamsSerializer INSTANCE = new PaginatedRequestParamsSerializer();

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices: 0 is the nullable string, 1 is the
        // nullable meta.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(JsonElementSerializer2.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String cursor = null;
        JsonObject _meta = null;
        int mask0 = 0;
        SerialDescriptor fd = getDescriptor();
        CompositeDecoder cd = decoder.beginStructure(fd);
        // In sequential mode both elements are read once, in index order, without asking the
        // decoder for indices.
        if (cd.decodeSequentially()) {
            cursor = cd.decodeNullableSerializableElement(fd, 0, StringSerializer.INSTANCE, cursor);
            mask0 |= 1;
            // The current value is boxed into RequestMeta as the previous value, and the decoded
            // result is unboxed back to a JsonObject. A null result leaves _meta null.
            RequestMeta meta = cd.decodeNullableSerializableElement(fd, 1, JsonElementSerializer2.INSTANCE, _meta != null ? RequestMeta.box(_meta) : null);
            _meta = meta != null ? meta.unbox() : null;

            mask0 |= 2;
        } else {
            boolean reading = true;

            while (reading) {
                // Index -1 ends the loop. Elements may arrive in any order or not at all, and an
                // absent element leaves its mask bit clear.
                int index = cd.decodeElementIndex(fd);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        cursor = cd.decodeNullableSerializableElement(fd, 0, StringSerializer.INSTANCE, cursor);
                        mask0 |= 1;
                        break;
                    }
                    case 1: {
                        RequestMeta meta = cd.decodeNullableSerializableElement(fd, 1, JsonElementSerializer2.INSTANCE, _meta != null ? RequestMeta.box(_meta) : null);
                        _meta = meta != null ? meta.unbox() : null;

                        mask0 |= 2;
                        break;
                    }
                    default:
                        // Any unknown index is handed to SerialErrors.throwUnknownField, and
                        // decoding yields null.
                        SerialErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        cd.endStructure(fd);

        // Example: input containing only a cursor gives mask 1 and a null _meta, while input with
        // both elements gives mask 3.
        return new PaginatedRequestParams(mask0, cursor, _meta, null, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PaginatedRequestParams params = (PaginatedRequestParams) value;
        SerialDescriptor fd = getDescriptor();
        CompositeEncoder cd = encoder.beginStructure(fd);

        PaginatedRequestParams.writeSelf(params, cd, fd);

        cd.endStructure(fd);
    }

    static {
        // The serial name, the element count of 2 and the element names must stay consistent with
        // deserialize and writeSelf. Passing true marks each element as optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PaginatedRequestParams", INSTANCE, 2);
        serialDesc.addElement("cursor", true);
        serialDesc.addElement("_meta", true);
        descriptor = serialDesc;
    }
}
