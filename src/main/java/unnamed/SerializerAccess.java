/*
 * Returns the shared serializer for WebConfigImportPreviewDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
   public final KSerializer<WebConfigImportPreviewDto> serializer() {
      return WebConfigImportPreviewDtoSerializer.INSTANCE;
   }
}
