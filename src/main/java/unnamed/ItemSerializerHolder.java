/*
 * Returns the shared ItemSerializer instance as the serializer for Item.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
   public final KSerializer<Item> serializer() {
      return ItemSerializer.INSTANCE;
   }
}
