// Stand-in for Compose's geometry Rect as Compose foundation's BringIntoView code uses it (MultiActionTask cases 8 and 12).
package unnamed;

public class ViewportBounds {
    public final float left, top, right, bottom;

    public ViewportBounds(float left, float top, float right, float bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    // offset packs x in the high and y in the low 32 bits, as Compose's Offset does
    public ViewportBounds translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new ViewportBounds(left + x, top + y, right + x, bottom + y);
    }
}
