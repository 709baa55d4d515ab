// Stand-in for material3 ColorScheme (getters mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ol0 {
    public long a;
}
