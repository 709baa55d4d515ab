// Stand-in for R8-merged alignment lambda of foundation-layout; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class iw1 {
    public iw1(int kind) {}
}
