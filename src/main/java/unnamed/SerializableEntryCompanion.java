/*
 * Singleton that supplies the shared KSerializer for SerializableEntry, returning one fixed
 * instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableEntryCompanion {
   public static final SerializableEntryCompanion INSTANCE = new SerializableEntryCompanion();

   public final KSerializer<SerializableEntry> serializer() {
      return SerializableEntrySerializer.INSTANCE;
   }
}
