/*
 * Exposes the serializer for Item values by returning its shared instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
   public final KSerializer<Item> serializer() {
      return ItemSerializer.INSTANCE;
   }
}
