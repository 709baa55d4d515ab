// Stand-in for a foundation-layout node placing its child at a Dp offset (SwitchLambda case 27), private in the library: the offset and whether it is mirrored right to left.
package unnamed;

public final class PaddingOffsetNode {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public PaddingOffsetNode(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
