package unnamed;

/**
 * Looks up the protobuf ExtensionRegistry once, by reflection, so the code still loads when that
 * class is not on the classpath.
 */
public abstract class ExtensionRegistryLoader {

    /**
     * A static {@code Class} representing {@code "androidx.datastore.preferences.protobuf.ExtensionRegistry"};
     * or {@code null} if the class not found.
     */
    public static final Class extensionRegistryClass;

    static {
        Class<?> clazz;
        try {
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            clazz = null;
        }
        extensionRegistryClass = clazz;
    }

}
