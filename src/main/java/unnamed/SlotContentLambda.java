/*
 * A composable two-argument lambda that takes a Composer2 and an int flag word and renders the
 * stored content in one of three ways, chosen by caseIndex. Case 0 tints the content with
 * holder.tint. Case 1 and the default case emit a padded layout node: gather the key hash, locals
 * and materialized modifier, start the node, write them into it through update calls, emit the
 * content, then close the node. Case 1 provides a color bound from holder.surface, and the default
 * case tints with holder.contentColor. Each case skips to the group end when the composer declines
 * to execute, and returns UnitValue.
 */
package unnamed;

public final class SlotContentLambda implements BinaryFunction {
    public final int caseIndex;
    public final ContentHolder holder;
    public final BinaryFunction content;

    public SlotContentLambda(ContentHolder holder, BinaryFunction content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseIndex;
        UnitValue result = UnitValue.INSTANCE;
        ContentHolder holder = this.holder;

        switch (caseIndex) {
            case 0: {
                Composer2 composer = (Composer2) arg1;
                int condition = (Integer) arg2;
                // The low two bits of the flag word decide this. It is false only when they equal
                // 2: for condition 6, 6 & 3 = 2 gives false and 6 & 1 = 0 is passed alongside.
                boolean matches = ((condition & 3) != 2 ? true : false);

                if (composer.shouldExecute(condition & 1, matches)) {
                    BinaryFunction content = this.content;
                    ComposeUtils.tintedContent(holder.tint, 2, content, composer, 48);
                } else {
                    // When the composer declines, the group's previous output is kept and nothing
                    // is emitted.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer2 composer = (Composer2) arg1;
                int condition = (Integer) arg2;

                if (composer.shouldExecute(condition & 1, (condition & 3) != 2)) {
                    Modifier2 inner = DimensionValues.DEFAULT;
                    Modifier2 modifier = Background.padding(inner, 0.0F, 0.0F, 16.0F, 0.0F, 11);

                    IntrinsicMeasurePolicy2 measurePolicy = MeasurePolicies.create(Dimens.DEFAULT, false);

                    // These values are read before startNode and written into the node below,
                    // after it is created or reused.
                    int currentCompositeKeyHash = StateFactory.currentHash(composer);
                    LocalsMap localMap = composer.currentLocals();
                    Modifier2 composedModifier = FlowUtil.materialize(composer, modifier);

                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey helpersPopKey = SemanticsKeys.createNodeKey;

                    composer.startNode();
                    // On a first composition a fresh node is created from the createNode key; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(helpersPopKey);
                    } else {
                        composer.useNode();
                    }

                    SemanticsUtil.update(SemanticsKeys.measurePolicyKey, composer, measurePolicy);

                    SemanticsUtil.update(SemanticsKeys.localsKey, composer, localMap);

                    SemanticsProperty hashKey = SemanticsKeys.hashKey;
                    boolean shouldUpdateHash = composer.inserting;
                    // The hash is written when inserting, or when the remembered value differs
                    // from the current hash. For example, a remembered 7 and a current 7 while not
                    // inserting skip the write.
                    if (shouldUpdateHash || !Objects2.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        StringBuilderUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, hashKey);
                    }

                    SemanticsUtil.update(SemanticsKeys.modifierKey, composer, composedModifier);

                    ColorKey backgroundColor = ColorKeys.DEFAULT;
                    BinaryFunction content = this.content;
                    // The content runs with holder.surface bound to the default color key, rather
                    // than being tinted directly as in the other two cases.
                    LocalProviders.provide(StringBuilderUtils.bind(holder.surface, backgroundColor), content, composer, 8);

                    // Closes the node opened by startNode; every executed path must reach this so
                    // that node starts and ends stay paired.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer2 composer = (Composer2) arg1;
                int condition = (Integer) arg2;

                if (composer.shouldExecute(condition & 1, (condition & 3) != 2)) {
                    Modifier2 inner = DimensionValues.DEFAULT;
                    // The same node setup as case 1, but with different padding values and mask
                    // argument, and tinted content instead of a provided color.
                    Modifier2 modifier = Background.padding(inner, 16.0F, 0.0F, 0.0F, 0.0F, 14);

                    IntrinsicMeasurePolicy2 measurePolicy = MeasurePolicies.create(Dimens.DEFAULT, false);

                    int currentCompositeKeyHash = StateFactory.currentHash(composer);
                    LocalsMap localMap = composer.currentLocals();
                    Modifier2 composedModifier = FlowUtil.materialize(composer, modifier);

                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey helpersPopKey = SemanticsKeys.createNodeKey;

                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(helpersPopKey);
                    } else {
                        composer.useNode();
                    }

                    SemanticsUtil.update(SemanticsKeys.measurePolicyKey, composer, measurePolicy);

                    SemanticsUtil.update(SemanticsKeys.localsKey, composer, localMap);

                    SemanticsProperty hashKey = SemanticsKeys.hashKey;
                    boolean shouldUpdateHash = composer.inserting;
                    if (shouldUpdateHash || !Objects2.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        StringBuilderUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, hashKey);
                    }

                    SemanticsUtil.update(SemanticsKeys.modifierKey, composer, composedModifier);

                    BinaryFunction content = this.content;
                    // Unlike case 0, this uses holder.contentColor and passes 12 instead of 2,
                    // with the content emitted inside the node.
                    ComposeUtils.tintedContent(holder.contentColor, 12, content, composer, 48);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
