// Stand-in for Ktor Compression's identity encoder (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class PluginObjects implements ContentEncoder {
    public static final PluginObjects IDENTITY = new PluginObjects();

    public String getName() {
        return "identity";
    }
}
