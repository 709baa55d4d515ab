/*
 * Decides per class whether JSON serialization or deserialization is skipped and, for such
 * classes, gives Gson an ExcluderAdapter; otherwise create returns null so other factories handle
 * the type. Both strategy lists are the same empty list, so only the anonymous/local class rule
 * can exclude anything.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExcluderFactory implements TypeAdapterFactory, Cloneable {
   public static final ExcluderFactory INSTANCE = new ExcluderFactory();
   public final List serializationStrategies = Collections.EMPTY_LIST;
   public final List deserializationStrategies = serializationStrategies;

   @Override
   public final JsonTypeAdapter create(Gson gson, TypeToken type) {
      Class rawType = type.rawType;
      boolean skipSerialize = this.excludeClass(rawType, true);
      boolean skipDeserialize = this.excludeClass(rawType, false);
      // Example: an anonymous class gives skipDeserialize true and skipSerialize false, so an
      // ExcluderAdapter is returned; an ordinary top-level class gives null.
      return !skipSerialize && !skipDeserialize ? null : new ExcluderAdapter(this, skipDeserialize, skipSerialize, gson, type);
   }

   public final boolean excludeClass(Class clazz, boolean serialize) {
      // The anonymous/local check runs only for deserialization and never for enum types,
      // including anonymous enum constant bodies.
      if (!serialize && !Enum.class.isAssignableFrom(clazz)) {
         ProxyBase proxy = ProxyHolder.PROXY;
         // anonymous and non-static local classes are excluded
         if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
            return true;
         }
      }

      Iterator iterator = (serialize ? this.serializationStrategies : this.deserializationStrategies).iterator();
      if (!iterator.hasNext()) {
         return false;
      }

      iterator.next().getClass();
      Logger3.validate();
      return false;
   }

   @Override
   public final Object clone() {
      try {
         // Shallow copy, so the final lists are shared with the original; a clone failure is
         // logged and yields null.
         return (ExcluderFactory) super.clone();
      } catch (CloneNotSupportedException e) {
         Logger.logError(e);
         return null;
      }
   }
}
