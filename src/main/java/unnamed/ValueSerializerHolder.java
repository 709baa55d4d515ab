/*
 * Returns ReferenceType's serializer, read through getValue from ReferenceType.serializerLazy() on
 * each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
   public final KSerializer<ReferenceType> serializer() {
      return (KSerializer)ReferenceType.serializerLazy().getValue();
   }
}
