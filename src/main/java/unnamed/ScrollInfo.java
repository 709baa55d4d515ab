/*
 * Immutable scroll settings with value equality over direction, speed multiplier, distance
 * provider and onScroll. DEFAULT uses the forward direction, zero speed, the default semantics
 * provider and a UnitSuspendLambda.
 */
package unnamed;

public final class ScrollInfo {
    public static final ScrollInfo DEFAULT = new ScrollInfo(ScrollDirection.FORWARD, 0.0f, SemanticsKey.DEFAULT_PROVIDER, new UnitSuspendLambda(1, null));
    public final ScrollDirection direction;
    public final float speedMultiplier;
    public final Action maxScrollDistanceProvider;
    public final SingleArgFunction onScroll;

    public ScrollInfo(ScrollDirection direction, float speedMultiplier, Action maxScrollDistanceProvider, SingleArgFunction onScroll) {
        this.direction = direction;
        this.speedMultiplier = speedMultiplier;
        this.maxScrollDistanceProvider = maxScrollDistanceProvider;
        this.onScroll = onScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollInfo info)) return false;
        // direction is compared by reference and the float by Float.compare, so NaN equals NaN
        // while 0.0f and -0.0f differ. Both object fields must be non-null, since methods are
        // called on them.
        return this.direction == info.direction
                && Float.compare(this.speedMultiplier, info.speedMultiplier) == 0
                && this.maxScrollDistanceProvider.equals(info.maxScrollDistanceProvider)
                && this.onScroll.equals(info.onScroll);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares with factor 31, so equal instances get
        // equal hashes.
        return this.onScroll.hashCode()
                + ((this.maxScrollDistanceProvider.hashCode()
                + TextUtils2.combineFloatHash(this.speedMultiplier, this.direction.hashCode() * 31, 31))
                * 31);
    }

    @Override
    public final String toString() {
        return "ScrollInfo(direction="
                + this.direction
                + ", speedMultiplier="
                + this.speedMultiplier
                + ", maxScrollDistanceProvider="
                + this.maxScrollDistanceProvider
                + ", onScroll="
                + this.onScroll
                + ")";
    }
}
