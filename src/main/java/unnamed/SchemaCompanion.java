/*
 * Singleton exposing the serializer for Schema values by returning its shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SchemaCompanion {
   public static final SchemaCompanion INSTANCE = new SchemaCompanion();

   public final KSerializer<Schema> serializer() {
      return SchemaSerializer.INSTANCE;
   }
}
