/*
 * Config subclass that also exposes one static SharedStyle built from StyleSource.DEFAULT.
 */
package unnamed;

public final class SharedStyleHolder extends Config {
   public static final SharedStyle sharedStyle = new SharedStyle(StyleSource.DEFAULT);

   public SharedStyleHolder(ConfigParams config) {
      super(config);
   }
}
