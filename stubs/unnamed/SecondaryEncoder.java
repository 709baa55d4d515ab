// Stand-in for Ktor Compression's deflate encoder (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class SecondaryEncoder implements ContentEncoder {
    public static final SecondaryEncoder INSTANCE = new SecondaryEncoder();

    public String getName() {
        return "deflate";
    }
}
