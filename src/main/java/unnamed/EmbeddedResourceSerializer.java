/*
 * Reads and writes EmbeddedResourceData as a four-element structure: a required resource, then
 * optional annotations, _meta and type. The static descriptor fixes these indexes as 0 to 3.
 * childSerializers, deserialize and the data class's writeSelf must all use those same positions.
 * While decoding, a bit mask records which elements were present, and it is handed to the data
 * constructor together with the decoded values.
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
import kotlinx.serialization.json.JsonObjectSerializer;

public final class EmbeddedResourceSerializer implements GeneratedSerializer {

  public static final EmbeddedResourceSerializer INSTANCE = new EmbeddedResourceSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // The order of addElement calls sets the element indexes, and the boolean marks an element as
    // optional; only resource at index 0 is required.
    PluginGeneratedSerialDescriptor desc =
        new PluginGeneratedSerialDescriptor(
            "io.modelcontextprotocol.kotlin.sdk.types.EmbeddedResource", INSTANCE, 4);
    desc.addElement("resource", false);
    desc.addElement("annotations", true);
    desc.addElement("_meta", true);
    desc.addElement("type", true);
    descriptor = desc;
  }

  @Override
  public KSerializer[] childSerializers() {
    // Slot 3 of the data class's lazy serializer array must hold the serializer for element index
    // 3, type.
    LazyRef[] lazySerializers = EmbeddedResourceData.lazyChildSerializers();
    return new KSerializer[] {
      ResourcePayloadSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(ContentAnnotationsSerializer.INSTANCE),
      BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE),
      (KSerializer) lazySerializers[3].getValue()
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    LazyRef[] lazySerializers = EmbeddedResourceData.lazyChildSerializers();
    ContentType type;
    ResourcePayload resource;
    JsonObject meta;
    int seenMask;
    ContentAnnotations annotations;
    // When the format promises every element in order, each one is read once and the mask is 15,
    // that is 1|2|4|8.
    if (input.decodeSequentially()) {
      resource = input.decodeSerializableElement(desc, 0, ResourcePayloadSerializer.INSTANCE, null);
      annotations =
          input.decodeNullableSerializableElement(desc, 1, ContentAnnotationsSerializer.INSTANCE, null);
      meta = input.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, null);
      type =
          (ContentType)
              input.decodeSerializableElement(
                  desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
      seenMask = 15;
    } else {
      // Otherwise indexes arrive in any order until -1, and each one seen sets bit 1 << index. For
      // example, a resource and a type alone give 1|8 = 9.
      boolean reading = true;
      seenMask = 0;
      type = null;
      resource = null;
      meta = null;
      annotations = null;
      while (reading) {
        int index = input.decodeElementIndex(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          // The value decoded so far is passed back in, so a repeated index is decoded with the
          // earlier value available.
          resource = input.decodeSerializableElement(desc, 0, ResourcePayloadSerializer.INSTANCE, resource);
          seenMask |= 1;
        } else if (index == 1) {
          annotations =
              input.decodeNullableSerializableElement(
                  desc, 1, ContentAnnotationsSerializer.INSTANCE, annotations);
          seenMask |= 2;
        } else if (index == 2) {
          meta = input.decodeNullableSerializableElement(desc, 2, JsonObjectSerializer.INSTANCE, meta);
          seenMask |= 4;
        } else if (index == 3) {
          type =
              (ContentType)
                  input.decodeSerializableElement(
                      desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), type);
          seenMask |= 8;
        } else {
          // Any index outside 0 to 3 goes to SerializationErrors.unknownField; the null return is
          // reached only if that call returns normally.
          SerializationErrors.unknownField(index);
          return null;
        }
      }
    }
    input.endStructure(desc);
    // The mask tells the constructor which of the four elements were actually decoded.
    return new EmbeddedResourceData(seenMask, resource, annotations, meta, type, null);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object c) {
    EmbeddedResourceData value = (EmbeddedResourceData) c;
    SerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    // writeSelf writes the elements between beginStructure and endStructure, using the same
    // descriptor that deserialize reads.
    EmbeddedResourceData.writeSelf(value, output, desc);
    output.endStructure(desc);
  }
}
