// Stand-in for an R8-merged ui geometry predicate owner; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class pz4 {
    public int j;
}
