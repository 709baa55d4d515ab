// Stand-in for kotlin Pair as R8 merged it; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class qi4 {
    public Object j; public qi4(Object first, Object second) { this.j = first; }
}
