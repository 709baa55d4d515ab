// Stand-in for Compose foundation's ContentInViewNode (private internals, MultiActionTask cases 8 and 12); only the members they use.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ViewportNode {
    // packed width/height; -1 until the node is placed
    public long viewportSize = -1L;
    public final BringIntoViewQueue requestQueue = new BringIntoViewQueue();
    public boolean trackingFocus;
    public Function0 focusedBounds;

    public long containerSize() {
        return viewportSize;
    }

    // The offset that moves bounds into the container: none here, the stand-in does not scroll.
    public long relocationOffset(ViewportBounds bounds, long containerSize, long unused) {
        return 0L;
    }

    public long calculateOffset(SizeConstraints constraints, long unused) {
        return 0L;
    }

    public static boolean isFullyVisible(ViewportNode node, ViewportBounds bounds, long offset, long size, int mask) {
        long packed = node.viewportSize;
        float width = (int) (packed >> 32), height = (int) packed;
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height;
    }
}
