/*
 * Yields a float from obj according to kind: kind 0 reads a layout value through an er6, and any
 * other kind unboxes the Number returned by an fz4.
 */
package unnamed;

public final class FloatSupplier implements z62 {
    public final int kind;
    public final Object obj;

    public FloatSupplier(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final float invoke() {
        switch (this.kind) {
            case 0:
                {
                    // A null holder or a null holder.a gives 0.0F instead of throwing.
                    wx1 holder = ((er6) this.obj).o;
                    if (holder != null) {
                        to6 layout = holder.a;
                        if (layout != null) {
                            return layout.c.f();
                        }
                    }
                    return 0.0F;
                }
            default:
                return ((Number) ((fz4) this.obj).a.d()).floatValue();
        }
    }
}
