/*
 * One lambda class whose variant field picks among sixteen composable bodies, each built around
 * the stored content lambda. Most variants first test the changed flags and then either do their
 * work or skip the group. The node-emitting variants follow one fixed order: build a measure
 * policy, capture the key hash and locals, materialize the modifier, start a node and create or
 * reuse it, push the policy, locals, key hash and modifier into it, run content, then end the
 * node. Variants 7, 10, 11, 13, 14 and every other value instead forward content to a separate
 * composable with fixed flags.
 */
package unnamed;

public final class ContentLambda4 implements SuspendFunction2 {

    // Selects which composable body this lambda runs
    public final int variant;

    /**
     * Invoked as either (composer, flags) or (scope, composer, flags) depending on variant, so the
     * object given here has to support the form that each chosen variant calls.
     */
    public final Shape content;

    public ContentLambda4(Shape content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        switch (variant) {
            case 0: {
                // The two arguments to shouldExecute come from the low bits of flags. For flags 2,
                // flags & 1 is 0 and (2 & 3) == 2, so the second argument is false. For flags 3
                // they are 1 and true, and for flags 0 they are 0 and true. When shouldExecute
                // returns false, the whole group is skipped through skipToGroupEnd.
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Both dimensions are packed into one long and read back through DpSizes.width
                    // and DpSizes.height, so Colors.size receives 40 for each side.
                    long size = StateFlowFactory.packSize(40.0F, 40.0F);
                    IntNodeElement fillElement = Colors.fillElement;
                    Modifier2 sizeModifier = Colors.size(Padding2.EMPTY, DpSizes.width(size), DpSizes.height(size));
                    IntrinsicMeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(Dimens.boxAlignment, false);
                    // The key hash, locals and materialized modifier are all taken from the
                    // composer before startNode, so they are ready to be written into the node
                    // afterwards.
                    int keyHash = StateFactory.currentKeyHash(composer);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, sizeModifier);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    // While inserting, a fresh node is built from the factory; otherwise the node
                    // already at this position is reused. The update calls below then act on
                    // whichever node results.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsProperty keyHashSetter = SemanticsKeys.keyHashSetter;
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged hash causes no update on
                    // recomposition.
                    if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        StringBuilderUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    // Content runs after every node property is set and before end(true) closes
                    // the node, so anything it emits falls inside this node.
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Column variant: the modifier adds 12.0F padding around Colors.fillElement,
                    // and the children use a SpacedArrangement built from 10.0F.
                    Modifier2 padded = PaddingModifiers.padding(Colors.fillElement, 12.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(10.0F, true, new Logger(2)), Dimens.columnAlignment, composer, 6);
                    // This variant hashes compoundKeyHash directly. Long.hashCode folds the upper
                    // and lower halves with XOR, so 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, padded);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    // Unlike variants 0, 2, 3 and 8, this variant always pushes the key hash and
                    // then applies changeApplier, with no comparison against a remembered value.
                    SemanticsUtil.update(SemanticsKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
                    SemanticsUtil.apply(SemanticsKeys.changeApplier, composer);
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    // Content is invoked with ComposeScope.INSTANCE as its receiver, plus the
                    // composer and flags 6.
                    this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A column arranged from Arrangement.top with Padding2.EMPTY as its modifier.
                    // It uses the conditional key-hash update, and variant 3 below runs this same
                    // sequence.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangement.top, Dimens.columnAlignment, composer, 0);
                    int keyHash = StateFactory.currentKeyHash(composer);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, Padding2.EMPTY);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsProperty keyHashSetter = SemanticsKeys.keyHashSetter;
                    if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        StringBuilderUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same column layout, key-hash handling and ComposeScope receiver as variant
                    // 2.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangement.top, Dimens.columnAlignment, composer, 0);
                    int keyHash = StateFactory.currentKeyHash(composer);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, Padding2.EMPTY);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsProperty keyHashSetter = SemanticsKeys.keyHashSetter;
                    if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        StringBuilderUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Row variant: the measure policy comes from RowLayout with Arrangement.start
                    // and Dimens.rowAlignment. Like variants 1 and 12, it always pushes the key
                    // hash and applies changeApplier.
                    Row row = RowLayout.measurePolicy(Arrangement.start, Dimens.rowAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, Padding2.EMPTY);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, row);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsUtil.update(SemanticsKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
                    SemanticsUtil.apply(SemanticsKeys.changeApplier, composer);
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    // Here the content receiver is FillModifierFactory.INSTANCE instead of
                    // ComposeScope.
                    this.content.invoke(FillModifierFactory.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // No node is emitted here; content runs directly with the composer and flags
                    // 6. Variant 6 does the same.
                    this.content.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    this.content.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // The incoming flags are unboxed but otherwise ignored. The forwarded call always
                // gets ComposeFlags.updateChanged(7), whatever flags arrived.
                changed.intValue();
                ComposeSections.SectionContent(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            case 8: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A fixed 56 by 56 box built with requiredSize. Otherwise it follows the same
                    // node sequence and conditional key-hash update as variant 0.
                    float side = (float) 56;
                    Modifier2 sizeModifier = Colors.requiredSize(Padding2.EMPTY, side, side);
                    IntrinsicMeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(Dimens.boxAlignment, false);
                    int keyHash = StateFactory.currentKeyHash(composer);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, sizeModifier);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsProperty keyHashSetter = SemanticsKeys.keyHashSetter;
                    if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                        StringBuilderUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    this.content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Runs content directly with StackScope.INSTANCE as its receiver, without
                    // creating a node.
                    this.content.invoke(StackScope.INSTANCE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
                changed.intValue();
                // Same forwarding pattern as variant 7, targeting PanelContent; variants 11, 13
                // and 14 do the same with their own targets.
                ComposePanels.PanelContent(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                ContentHelper.Content(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            case 12: {
                int flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Matches variant 2's column layout but takes the unconditional key-hash path
                    // with changeApplier, as variants 1 and 4 do.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangement.top, Dimens.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Modifier2 materialized = FlowUtil.materialize(composer, Padding2.EMPTY);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey factory = SemanticsKeys.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SemanticsUtil.update(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.update(SemanticsKeys.localsSetter, composer, locals);
                    SemanticsUtil.update(SemanticsKeys.keyHashSetter, composer, Integer.valueOf(keyHash));
                    SemanticsUtil.apply(SemanticsKeys.changeApplier, composer);
                    SemanticsUtil.update(SemanticsKeys.modifierSetter, composer, materialized);
                    this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                changed.intValue();
                ComposeLists.ListContent(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            case 14:
                changed.intValue();
                ComposeScreens.CardContainer(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                // Any variant above 14 or below 0 lands here and forwards content to CardFrame.
                ComposeUtils2.CardFrame(this.content, composer, ComposeFlags.updateChanged(7));
                return Unit.INSTANCE;
        }
    }

    public ContentLambda4(Shape content, int marker, int variant) {
        this.variant = variant;
        this.content = content;
    }
}
