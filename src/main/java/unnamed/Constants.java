package unnamed;

public abstract class Constants {
   public static final int VALUE;

   static {
      VALUE = 0;
      // Reading the field makes sure ColorValue is initialized.
      int unspecified = ColorValue.UNSPECIFIED;
   }
}
