/*
 * A companion singleton whose serializer() returns the shared ContentTypeSerializer instance for
 * SerialSpec values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
   public static final SerializerCompanion3 Companion = new SerializerCompanion3();

   public final KSerializer<SerialSpec> serializer() {
      return ContentTypeSerializer.INSTANCE;
   }
}
