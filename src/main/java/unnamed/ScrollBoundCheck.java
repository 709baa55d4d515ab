/*
 * Checks an offset against its bounds: id 0 reports whether offset is still below maxOffset, and
 * any other id whether it is above zero.
 */
package unnamed;

public final class ScrollBoundCheck implements Lambda0
{
    public final int id;
    public final ScrollBounds bounds;
    
    public ScrollBoundCheck(final ScrollBounds bounds, final int id) {
        this.id = id;
        this.bounds = bounds;
    }
    
    @Override
    public final Object invoke() {
        final int id = this.id;
        final ScrollBounds bounds = this.bounds;
        switch (id) {
            case 0: {
                // Both comparisons are strict, so an offset equal to maxOffset or to 0 gives
                // false.
                return bounds.offset.get() < bounds.maxOffset.get();
            }
            default: {
                return bounds.offset.get() > 0;
            }
        }
    }
}
