// Stand-in for foundation-layout's private OffsetPxNode (Modifier.offset { IntOffset }; SwitchLambda
// case 26): the offset block and whether it is mirrored right to left.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetLambdaNode {
    public final Function1 offset;
    public final boolean rtlAware;

    public OffsetLambdaNode(Function1 offset, boolean rtlAware) {
        this.offset = offset;
        this.rtlAware = rtlAware;
    }
}
