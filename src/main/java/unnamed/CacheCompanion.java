/*
 * Builds a shared CacheHolder once at class load from a ValueFactory created with 20, and hands
 * out the MethodKind serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CacheCompanion {
   public static final CacheCompanion INSTANCE = new CacheCompanion();
   public static final CacheHolder cache;

   static {
      ValueFactory factory = new ValueFactory(20);
      cache = new CacheHolder(factory);
   }

   public final KSerializer<MethodKind> serializer() {
      return MethodKindSerializer.INSTANCE;
   }
}
