// Stand-in for material3 tooltip scope; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class wq {
    public Object l; public Object n;
}
