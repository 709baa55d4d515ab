/*
 * Holds one shared default ScreenModel built from fixed constructor arguments.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final ScreenModel DEFAULT = new ScreenModel(new ModelFactory(12), 17, new SerializerConfig(19));
}
