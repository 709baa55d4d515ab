/*
 * Supplies a composition-local key and a helper that turns the provided `LayoutKey` into a cached
 * `MeasureItem`. The cache survives across recompositions.
 */
package unnamed;

public abstract class LocalRememberHelper {
    public static final ProvidableLocal localKey = new ProvidableLocal(new LocalDefaultFactory(6));

    // Remembers a MeasureItem built from the provided LayoutKey, or returns null when none is provided.
    public static final MeasureItem currentMeasureItem(Composer composer) {
        composer.startReplaceGroup(282942128);
        LayoutKey layoutKey = (LayoutKey) composer.consume(localKey);
        if (layoutKey == null) {
            // The replace group opened above must be closed on this early return as well, or the
            // composer's group nesting goes out of balance.
            composer.end(false);
            return null;
        }
        boolean changed = composer.changed(layoutKey);
        Object remembered = composer.rememberedValue();
        // A new item is built only when the key changed or nothing has been remembered yet.
        // Otherwise the earlier instance is reused.
        if (changed || remembered == CreationPairs.EMPTY) {
            MeasureItem measureItem = new MeasureItem(layoutKey.origin, layoutKey.size, layoutKey.density, layoutKey.scale);
            composer.updateRememberedValue(measureItem);
            remembered = measureItem;
        }
        MeasureItem measureItem2 = (MeasureItem) remembered;
        composer.end(false);
        return measureItem2;
    }
}
