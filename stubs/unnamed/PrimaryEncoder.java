// Stand-in for Ktor Compression's gzip encoder (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class PrimaryEncoder implements ContentEncoder {
    public static final PrimaryEncoder INSTANCE = new PrimaryEncoder();
    public static final String NAME = "gzip";

    public String getName() {
        return NAME;
    }
}
