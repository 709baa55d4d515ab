package unnamed;

/**
 * Handler that runs a block against a Layer and is identified by a PluginInfo key.
 */
public interface KeyedHandler {
   Object handle(Layer layer, Function1 block);

   PluginInfo getKey();
}
