package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared singleton serializer for ExtUiDto values.
 */
public final class SerializerHolder22 {
   public final KSerializer<ExtUiDto> serializer() {
      return ExtUiDtoSerializer.INSTANCE;
   }
}
