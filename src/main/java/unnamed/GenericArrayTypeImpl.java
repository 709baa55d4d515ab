/*
 * Component type is canonicalized once at construction. Hashing and the printed name both derive
 * from that component alone.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Generic array type with a canonical component type. */
public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(Type type) {
      this.componentType = ComposeUtils2.canonicalize(type);
   }

   @Override
   public final boolean equals(Object o) {
      // Any GenericArrayType is accepted, not only this class, so instances from other
      // implementations can compare equal through typesEqual.
      return (o instanceof GenericArrayType) && ComposeUtils2.typesEqual(this, (GenericArrayType) o);
   }

   @Override
   public final Type getGenericComponentType() {
      return componentType;
   }

   @Override
   public final int hashCode() {
      return componentType.hashCode();
   }

   @Override
   public final String toString() {
      // The name is the component's name plus "[]". For example, a component printed as
      // List<String> gives List<String>[].
      return ComposeUtils2.typeName(componentType) + "[]";
   }
}
