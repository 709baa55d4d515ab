// Stand-in for Ktor Compression's default condition on the response type (ktor-server-compression, which no registry here serves);
// only what DispatchFunction3 case 14 uses.
package unnamed;

public final class TypeCondition implements EncodeCondition {
    public static final TypeCondition INSTANCE = new TypeCondition();
}
