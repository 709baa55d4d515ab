package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared singleton serializer for PayloadDto values.
 */
public final class SerializerHolder3 {
   public final KSerializer<PayloadDto> serializer() {
      return PayloadDtoSerializer.INSTANCE;
   }
}
