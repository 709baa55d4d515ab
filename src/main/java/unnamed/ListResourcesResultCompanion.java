/*
 * Returns the shared ListResourcesResultSerializer instance as the KSerializer for
 * ListResourcesResult.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListResourcesResultCompanion {
   public final KSerializer<ListResourcesResult> serializer() {
      return ListResourcesResultSerializer.INSTANCE;
   }
}
