/*
 * A mutable property reference to FlagsHolder.flags. Reading returns the boxed int, and writing
 * accepts any Number.
 */
package unnamed;

public final class FlagsPropertyReference2 extends MutablePropertyReference {
   public static final FlagsPropertyReference2 FLAGS_PROPERTY = new FlagsPropertyReference2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((FlagsHolder)receiver).flags;
   }

   /**
    * The value goes through intValue, so a Long or Double is truncated to an int.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsHolder)receiver).flags = ((Number)value).intValue();
   }

   public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
