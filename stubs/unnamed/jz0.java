// Stand-in for Ktor ContentType; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class jz0 {
    public static jz0 f; public boolean j(jz0 pattern) { throw new UnsupportedOperationException(); }
}
