// Stand-in for Ktor Compression's default condition on streamed bodies (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class StreamCondition implements EncodeCondition {
    public static final StreamCondition INSTANCE = new StreamCondition();
}
