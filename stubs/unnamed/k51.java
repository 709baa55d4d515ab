// Stand-in for Ktor ContentType.parse; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class k51 {
    public static jz0 L(String value) { throw new UnsupportedOperationException(); }
}
