/*
 * Event on a view carrying five integers, x, y, width, height and flags, all fixed at
 * construction.
 */
package unnamed;

public final class kp5 extends fk0 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int flags;

    public kp5(ak0 view, int x, int y, int width, int height, int flags) {
        super(view);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
