/*
 * Builds three constants once, when the class is loaded: an attribute key typed as a list of
 * strings, the Compression class looked up by name, and a plugin handle named Compression.
 */
package unnamed;

import java.util.List;

public abstract class CompressionAttributes {
    public static final PluginInfo decompressionListAttribute;
    public static final ApplicationClass compressionPluginClass;
    public static final PluginHandle compressionPlugin;

    static {
        KClassRef listClass = ReflectionFactory.factory.getOrCreateClass(List.class);
        KTypeRef listType = null;
        try {
            ProjectionCompanion projection = ProjectionCompanion.INSTANCE;
            // If building the full List-of-String type throws, listType stays null and the
            // descriptor is made from the List class alone.
            listType = ReflectionFactory.typeOf(List.class, SerializerFactory.invariant(ReflectionFactory.classOf(String.class)));
        } catch (Throwable e) {
            // the type info is built without the full type
        }
        TypeDescriptor typeInfo = new TypeDescriptor(listClass, listType);
        decompressionListAttribute = new PluginInfo("DecompressionListAttribute", typeInfo);
        compressionPluginClass = ClassLoaderHelper.forName("io.ktor.server.plugins.compression.Compression");
        compressionPlugin = ComposeHelpers.createPlugin("Compression", HrConstructorRef.INSTANCE, new TransformFunction5(14));
    }
}
