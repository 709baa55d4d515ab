package unnamed;

/**
 * Holds the shared default settings lambda, which is created once when the class loads.
 */
public abstract class DefaultSettings {
   public static final KeyedLambda defaultConfig;

   static {
      SettingsContentLambda content = SettingsContentLambda.defaultContent;
      // lambda wrapper identified by its group key
      defaultConfig = new KeyedLambda(content, false, -1092249270);
   }
}
