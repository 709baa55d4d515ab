/*
 * Returns the shared ServerCapabilitiesSerializer object as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
   public final KSerializer serializer() {
      return ServerCapabilitiesSerializer.INSTANCE;
   }
}
