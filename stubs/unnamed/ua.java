// Stand-in for R8-merged anchors lambda of material3; unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class ua {
    public ua(float h, ax2 scope, lz5 state, int kind) {}
}
