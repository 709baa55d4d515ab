// Stand-in for R8-merged tooltip semantics lambda of material3; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class c0 extends rc2 {
    public c0(String label, int kind) {}
}
