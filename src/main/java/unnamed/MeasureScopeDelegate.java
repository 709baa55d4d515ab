/*
 * Acts as a measure context that passes every density, unit-conversion and layout call unchanged
 * to the wrapped ResultMapper. Its one addition, measureItem, builds an item's content once per
 * index and caches the result. The items provider is captured from factory.itemProvider when the
 * object is constructed, and the cache is keyed by item index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements MeasureContext {
    public final ItemContentFactory factory;
    public final ResultMapper density;
    public final ResultValue itemsProvider;
    public final IntKeyedCache measuredCache;

    public MeasureScopeDelegate(ItemContentFactory factory, ResultMapper density) {
        this.factory = factory;
        this.density = density;
        // The provider is read once here, so measureItem always uses the items as they were at
        // construction.
        this.itemsProvider = (ResultValue) factory.itemProvider.invoke();
        SnapshotChecks.check();
        this.measuredCache = new IntKeyedCache();
    }

    /**
     * This and the other overrides, apart from measureItem, delegate directly to density.
     */
    @Override
    public final float toDp(float f) {
        return this.density.toDp(f);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.density.toDpFromInt(i);
    }

    @Override
    public final ItemLayoutInfo layout(int i, int i2, Map map, UnaryFunction function1, UnaryFunction rulers) {
        return this.density.layout(i, i2, map, function1, rulers);
    }

    @Override
    public final float toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.density.roundSpToPx(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    public final List measureItem(int i) {
        IntKeyedCache cache = this.measuredCache;
        // A cached list is returned as is, so repeat calls for the same index do not rebuild
        // content. A null stored under an index is treated as a miss.
        List list = (List) cache.get(i);
        if (list != null) {
            return list;
        }
        ResultValue items = this.itemsProvider;
        // The provider's key and content type for index i select the content from the factory. The
        // wrapped mapper's mapValue turns that content into the list stored under i.
        Object key = items.getKey(i);
        Object contentType = items.getContentType(i);
        SuspendFunction2 content = this.factory.getContent(key, i, contentType);
        List list2 = this.density.mapValue(content, key);
        cache.put(i, list2);
        return list2;
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long toSizeFromLong(long sizingInputs) {
        return this.density.toSizeFromLong(sizingInputs);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float toPxFromSp(long sp) {
        return this.density.toPxFromSp(sp);
    }

    @Override
    public final boolean isPlacing() {
        return this.density.isPlacing();
    }

    @Override
    public final long toSpPacked(float f) {
        return this.density.toSpPacked(f);
    }

    @Override
    public final long toDpPacked(float f) {
        return this.density.toDpPacked(f);
    }

    @Override
    public final long toDpSizePacked(long j) {
        return this.density.toDpSizePacked(j);
    }

    @Override
    public final ItemLayoutInfo layoutWithoutRules(int i, int i2, Map map, UnaryFunction function1) {
        return this.density.layoutWithoutRules(i, i2, map, function1);
    }
}
