/*
 * Mutable property reference that reads and writes the int flags field of a FlagsOwner receiver.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyRef {
   public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((FlagsOwner)receiver).flags;
   }

   /**
    * set accepts any Number and stores its intValue, so a Long or Double is narrowed to int.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsOwner)receiver).flags = ((Number)value).intValue();
   }

   public FlagsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
