// Stand-in for foundation text TextAutoSize.StepBased (TextUnit-mangled); unreachable from Java here, only the members ContentLambda5 calls.
package unnamed;

public class tu {
    public tu(long min, long max, long step) {}
}
