/*
 * At class load, builds a PluginInfo key named "HttpRequestCloseHandler" whose descriptor pairs
 * the Action class with its full Action-of-UnitValue type. It then creates a plugin named
 * "HttpRequestLifecycle" from the default config and a setup block, without keeping the result.
 */
package unnamed;

public abstract class HttpRequestLifecyclePlugin {
   public static final PluginInfo info;

   static {
      ClassRef classRef = ReflectionSupport.factory.getClassRef(Action.class);
      // Starts as null so that a failed resolution leaves a descriptor carrying only the class
      // reference.
      TypeRef typeRef = null;
      try {
         TypeProjection projection = TypeProjection.DEFAULT;
         typeRef = ReflectionSupport.typeOfWithArgument(
            Action.class, SerializerFactory.invariantOf(ReflectionSupport.typeOf(UnitValue.class))
         );
      } catch (Throwable e) {
         // The full type is optional; it stays null when it cannot be resolved
      }
      TypeDescriptor typeDescriptor = new TypeDescriptor(classRef, typeRef);
      info = new PluginInfo("HttpRequestCloseHandler", typeDescriptor);
      PluginFactory.createPlugin("HttpRequestLifecycle", LifecycleHooks.defaultConfig, new SetupBlock(29));
   }
}
