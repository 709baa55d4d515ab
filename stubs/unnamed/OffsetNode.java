// Stand-in for foundation-layout's private OffsetNode (Modifier.offset(x, y) in Dp; SwitchLambda case 25): the offset and whether it is mirrored right to left.
package unnamed;

public final class OffsetNode {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public OffsetNode(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
