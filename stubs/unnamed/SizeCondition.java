// Stand-in for Ktor Compression's default minimum-size condition (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class SizeCondition implements EncodeCondition {
    public static final SizeCondition INSTANCE = new SizeCondition();
}
