/*
 * Supplies the shared FnSerializer instance as the serializer for Fn values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FnSerializerHolder {
   public final KSerializer<Fn> serializer() {
      return FnSerializer.INSTANCE;
   }
}
