// Stand-in for R8-merged semantics lambda of material3; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class kn5 {
    public kn5(int kind) {}
}
