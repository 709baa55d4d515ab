/*
 * Composable two-argument lambda that draws an icon inside a 36-unit pill-clipped box whose
 * background is the local container color at 0.6 alpha, tinting the icon with the local content
 * color. The variant field picks between two renderings that differ only in the icon call: variant
 * 0 gives the icon a 20-unit size, and any other value passes no modifier. Each call either emits
 * one node with its measure policy, locals, key hash and modifier set, or skips the group.
 */
package unnamed;

public final class RenderLambda2 implements Function2 {
    public final int variant;
    public final ImageVector imageVector;
    public final String contentDescription;

    public RenderLambda2(int i, ImageVector imageVector, String str) {
        this.variant = i;
        this.imageVector = imageVector;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an Integer whose low bits decide below whether the body runs.
        int intValue = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        DimensionValues dimensionValues = DimensionValues.INSTANCE;
        switch (this.variant) {
            case 0:
                // The second condition is false only when the low two bits equal 2, e.g. intValue
                // 2 or 6; if shouldExecute then returns false, the body is replaced by
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 clipped = TextRenderer.clip(SizeModifiers.size(dimensionValues, 36.0f), CornerShapes.pillShape);
                    ColorKey colorKey = SpacingKey.local;
                    Modifier2 backgroundModifier = ContinuationResumer.background(clipped, ColorConstants.withAlpha(0.6f, ((SpacingValues) composer.consume(colorKey)).containerColor), ThemeHolder.defaultShape);
                    IntrinsicMeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(Sentinel.defaultAlignment, false);
                    // The compound key hash is folded from long to int, and the current locals are
                    // captured, before the node starts, so both can be stored on it.
                    int i = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentLocalMap();
                    Modifier2 rowModifier = RoomQuery.materialize(composer, backgroundModifier);
                    // Evaluated only for its null check: getClass throws if updaterNodes is null.
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey = SemanticsKeys.factory;
                    composer.startReusableNode();
                    // A fresh node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(semanticsKey);
                    } else {
                        composer.useNode();
                    }
                    // These setters fill the node opened above, so they must run between
                    // startReusableNode and endNode.
                    IconResources.set(SemanticsKeys.setMeasurePolicy, composer, measurePolicy);
                    IconResources.set(SemanticsKeys.setLocals, composer, localMap);
                    Integer keyHash = Integer.valueOf(i);
                    IconResources.set(SemanticsKeys.setKeyHash, composer, keyHash);
                    IconResources.apply(SemanticsKeys.applyKeyHash, composer);
                    IconResources.set(SemanticsKeys.setModifier, composer, rowModifier);
                    // The 384 and 0 flag arguments go with the explicit 20-unit size modifier,
                    // whereas the default variant pairs a null modifier with 0 and 4.
                    IconComposables.icon(this.imageVector, this.contentDescription, SizeModifiers.size(dimensionValues, 20.0f), ((SpacingValues) composer.consume(colorKey)).contentColor, composer, 384, 0);
                    // Closes the node opened by startReusableNode, so every path that starts a
                    // node also ends it.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Same layout as variant 0; only the icon call below differs.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 clipped2 = TextRenderer.clip(SizeModifiers.size(dimensionValues, 36.0f), CornerShapes.pillShape);
                    ColorKey colorKey2 = SpacingKey.local;
                    Modifier2 backgroundModifier2 = ContinuationResumer.background(clipped2, ColorConstants.withAlpha(0.6f, ((SpacingValues) composer.consume(colorKey2)).containerColor), ThemeHolder.defaultShape);
                    IntrinsicMeasurePolicy2 measurePolicy2 = BoxLayouts.measurePolicy(Sentinel.defaultAlignment, false);
                    int i2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap2 = composer.currentLocalMap();
                    Modifier2 rowModifier2 = RoomQuery.materialize(composer, backgroundModifier2);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey2 = SemanticsKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(semanticsKey2);
                    } else {
                        composer.useNode();
                    }
                    IconResources.set(SemanticsKeys.setMeasurePolicy, composer, measurePolicy2);
                    IconResources.set(SemanticsKeys.setLocals, composer, localMap2);
                    Integer keyHash2 = Integer.valueOf(i2);
                    IconResources.set(SemanticsKeys.setKeyHash, composer, keyHash2);
                    IconResources.apply(SemanticsKeys.applyKeyHash, composer);
                    IconResources.set(SemanticsKeys.setModifier, composer, rowModifier2);
                    IconComposables.icon(this.imageVector, this.contentDescription, null, ((SpacingValues) composer.consume(colorKey2)).contentColor, composer, 0, 4);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
