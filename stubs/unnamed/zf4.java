// Stand-in for Ktor outgoing content; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class zf4 {
    public jz0 b() { throw new UnsupportedOperationException(); }
}
