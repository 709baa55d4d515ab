/*
 * Supplies the serializer for Album values: always the shared Base64Serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlbumSerializerHolder {
   public final KSerializer<Album> serializer() {
      return Base64Serializer.INSTANCE;
   }
}
