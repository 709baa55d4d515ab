/*
 * Returns the shared HmacOptionsSerializer instance as the serializer for HmacOptions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HmacOptionsCompanion {

  public final KSerializer<HmacOptions> serializer() {
    return HmacOptionsSerializer.INSTANCE;
  }
}
