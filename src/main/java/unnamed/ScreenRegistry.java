/*
 * Builds a default ScreenModel once when the class loads, and also constructs a Registration.
 */
package unnamed;

public abstract class ScreenRegistry {
   public static final ScreenModel DEFAULT_MODEL;

   static {
      DEFAULT_MODEL = new ScreenModel(26);
      new Registration(2);
   }
}
