// Stand-in for Ktor ApplicationCall (response headers chain); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class sq {
    public sq g() { throw new UnsupportedOperationException(); } public sq c() { throw new UnsupportedOperationException(); } public String N(String name) { throw new UnsupportedOperationException(); }
}
