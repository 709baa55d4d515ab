/*
 * Composable body for a hook-rule value editor that runs inside a content scope. It emits a box
 * padded by the scope's top padding, and inside it a scrolling column. The column holds a header,
 * a mode selector and, depending on the HookMode and showHeader, placement, target,
 * parameter-type, condition, parameter-value, field and return-value sections. Each callback comes
 * from a remembered-value slot and is rebuilt only when the model or its other captured inputs
 * change, so the order of rememberedValue calls must not move. Each optional section has its own
 * replace group with a distinct key, even when empty, so the group layout stays stable across
 * recompositions.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ValueEditorContent implements Callback3 {
    public final ScrollPosition $scrollState;
    public final ValueEditorModel $valueConfig;
    public final HookMode $paramType;
    public final Info $header;
    public final Placement $placement;
    public final MutableValue $editingParameter$delegate;
    public final boolean $showHeader;
    public final Map $labels;
    public final String $className;
    public final String $classNameHint;
    public final String $methodName;
    public final String $methodNameHint;
    public final String $paramTypesHint;
    public final Map $paramTypeMessages;
    public final Map $conditionMessages;
    public final IntWrapper $sizeRef;
    public final Info $zoneInfo;
    public final Map $paramValueMessages;
    public final IntWrapper $paramCountRef;
    public final Info $countInfo;
    public final String $fieldName;
    public final String $fieldDesc;
    public final String $fieldExample;
    public final String $defaultText;
    public final MutableValue $rule$delegate;
    public final ObservableValue $paramList$delegate;
    public final ObservableValue $conditionMap$delegate;
    public final ObservableValue $valueMap$delegate;
    public final MutableValue $returnValue$delegate;

    public ValueEditorContent(ScrollPosition scrollState, ValueEditorModel valueConfig, HookMode paramType, Info header,
            Placement placement, MutableValue editingParameter, boolean showHeader, Map labels, String className,
            String classNameHint, String methodName, String methodNameHint, String paramTypesHint,
            Map paramTypeMessages, Map conditionMessages, IntWrapper sizeRef, Info zoneInfo, Map paramValueMessages,
            IntWrapper paramCountRef, Info countInfo, String fieldName, String fieldDesc, String fieldExample,
            String defaultText, MutableValue rule, MutableValue paramList, MutableValue conditionMap,
            MutableValue valueMap, MutableValue returnValue) {
        this.$scrollState = scrollState;
        this.$valueConfig = valueConfig;
        this.$paramType = paramType;
        this.$header = header;
        this.$placement = placement;
        this.$editingParameter$delegate = editingParameter;
        this.$showHeader = showHeader;
        this.$labels = labels;
        this.$className = className;
        this.$classNameHint = classNameHint;
        this.$methodName = methodName;
        this.$methodNameHint = methodNameHint;
        this.$paramTypesHint = paramTypesHint;
        this.$paramTypeMessages = paramTypeMessages;
        this.$conditionMessages = conditionMessages;
        this.$sizeRef = sizeRef;
        this.$zoneInfo = zoneInfo;
        this.$paramValueMessages = paramValueMessages;
        this.$paramCountRef = paramCountRef;
        this.$countInfo = countInfo;
        this.$fieldName = fieldName;
        this.$fieldDesc = fieldDesc;
        this.$fieldExample = fieldExample;
        this.$defaultText = defaultText;
        this.$rule$delegate = rule;
        this.$paramList$delegate = paramList;
        this.$conditionMap$delegate = conditionMap;
        this.$valueMap$delegate = valueMap;
        this.$returnValue$delegate = returnValue;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // When bits 1 and 2 of flags hold no change information, it is filled in here: 4 if the
        // scope changed, 2 if not. For example, flags 0 with a changed scope becomes 4.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 of flags give exactly 18, meaning
        // bits 1 and 4 are set and bit 0 is clear. For example, flags 18 gives false and flags 2
        // gives true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Computed before any node is emitted; it is used only as the height of the spacer
            // added after the last section.
            float bottomSpace = InsetUtils.bottomSpacing(scope, 0.0F, 64.0F, composer, 5);
            float topPadding = scope.topPadding();
            DimensionValues base = DimensionValues.EMPTY;
            // Pads only the top edge, by the scope's top padding, so the column starts below it.
            Modifier2 boxModifier = Background.padding(base, 0.0F, topPadding, 0.0F, 0.0F, 13);
            BoxPolicy boxPolicy = BoxPolicies.policy(Alignments.boxStart, false);
            // The key hash, current locals and materialized modifier are taken before the node
            // starts because they are written into that node right after.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier2 boxMaterialized = RoomQuery.materialize(composer, boxModifier);
            NodeFactory factory = NodeOps.factory;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            // Policy, locals and key hash are written into the box node in this order. The key
            // hash is also applied through applyKeyHash before the modifier is set.
            NodeUpdater.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.update(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.update(setKeyHash, composer, keyHash);
            NodeAction applyKeyHash = NodeOps.applyKeyHash;
            NodeUpdater.apply(applyKeyHash, composer);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.update(setModifier, composer, boxMaterialized);
            // The column pads 12 on each side and scrolls with scrollState. It opens as a child of
            // the box, so both nodes stay open until the two endGroup calls at the bottom.
            Modifier2 columnModifier = Background.scroll(Background.paddingSymmetric(base, 12.0F, 0.0F, 2), $scrollState, true);
            // Children are spaced 8 apart vertically and aligned to the column start.
            ColumnPolicy columnPolicy = ColumnPolicies.policy(new SpacedArrangement(8.0F, true, new ArrangementLambda(2)), Alignments.columnStart, composer, 6);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = RoomQuery.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setPolicy, composer, columnPolicy);
            NodeUpdater.update(setLocals, composer, columnLocals);
            // updateKeyHash does the column's key-hash update and apply in one call, in place of
            // the separate steps used for the box.
            NodeHelpers.updateKeyHash(columnHashCode, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.update(setModifier, composer, columnMaterialized);
            // The header title is the display name of the current rule in the rule delegate.
            String title = ((HookRule) $rule$delegate.getValue()).getDisplayName();
            ValueEditorModel model = this.$valueConfig;
            boolean modelChanged = composer.changedInstance(model);
            Object headerAction = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Remembered-value pattern: a new action is built only when the model instance changed
            // or the slot is still empty on first composition. Otherwise the stored one is reused,
            // so the callback keeps its identity between compositions.
            if (modelChanged || headerAction == empty) {
                headerAction = new RuleUpdateAction(model, 0);
                composer.updateRememberedValue(headerAction);
            }
            ColorUtils.headerSection(null, title, (Callback1) headerAction, composer, 0);
            HookMode mode = this.$paramType;
            // The mode selector always appears, whatever the mode; only the sections below depend
            // on it.
            ColorUtils.modeSelector(mode, $header, composer, 0);
            HookMode[] fieldModes = RoomQuery.fieldModes;
            // Membership in fieldModes decides both whether the placement selector appears here
            // and whether the field section appears further down.
            boolean fieldMode = ArrayHelpers.contains(mode, fieldModes);
            MutableValue editing = this.$editingParameter$delegate;
            if (fieldMode) {
                composer.startReplaceGroup(-1696494623);
                // The selector offers only Before and AFTER, passed in that order.
                List placements = Background.listOf(new Placement[]{Placement.Before, Placement.AFTER});
                // The checks are joined with | rather than ||, so every changed check runs on
                // every composition. The action is rebuilt if the model, the editing holder, the
                // mode ordinal or the placement ordinal changed.
                boolean changed = composer.changedInstance(model) | composer.changed(editing) | composer.changedInt(mode.ordinal());
                Placement placement = this.$placement;
                boolean placementChanged = changed | composer.changedInt(placement.ordinal());
                Object placementAction = composer.rememberedValue();
                if (placementChanged || placementAction == empty) {
                    // The placement action captures model, editing holder, mode and placement,
                    // which is why all four take part in the change check.
                    placementAction = new ActionLambda(model, editing, mode, placement, 3);
                    composer.updateRememberedValue(placementAction);
                }
                ColorUtils.positionSelector(placements, placement, (Callback1) placementAction, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1695936282);
                composer.endGroup(false);
            }
            boolean showHeader = this.$showHeader;
            Map labels = this.$labels;
            ObservableValue paramList = $paramList$delegate;
            if (showHeader) {
                composer.startReplaceGroup(-1695797774);
                // labels needs an anchor for ClassName, MethodName, ParamTypes and Conditions
                // whenever this branch runs; each section's modifier is tied to its anchor.
                Modifier2 classModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.ClassName));
                Modifier2 methodModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.MethodName));
                boolean changed = composer.changedInstance(model);
                Object classAction = composer.rememberedValue();
                // The class-name and method-name actions sit in separate slots; each is built from
                // the model with a different selector passed to RuleUpdateAction.
                if (changed || classAction == empty) {
                    classAction = new RuleUpdateAction(model, 3);
                    composer.updateRememberedValue(classAction);
                }
                Callback1 onClassName = (Callback1) classAction;
                boolean changed1 = composer.changedInstance(model);
                Object methodAction = composer.rememberedValue();
                if (changed1 || methodAction == empty) {
                    methodAction = new RuleUpdateAction(model, 4);
                    composer.updateRememberedValue(methodAction);
                }
                Callback1 onMethodName = (Callback1) methodAction;
                // Resolved on every composition in this branch, whether or not the hint is used.
                String blankHint = StringOps.stringResource(2131493116, composer);
                // inFieldMode repeats the earlier fieldMode check. Outside field modes targetHint
                // is null whatever the names hold. In a field mode, a class "Foo" with a blank
                // method name gives blankHint.
                boolean inFieldMode = ArrayHelpers.contains(mode, fieldModes);
                String className = this.$className;
                String methodName = this.$methodName;
                // The hint shows in field modes when the class or method name is blank
                String targetHint = !inFieldMode || !StringChecks.isBlank(className) && !StringChecks.isBlank(methodName) ? null : blankHint;
                ColorUtils.targetSection(null, classModifier, methodModifier, className, onClassName, this.$classNameHint, methodName, onMethodName, $methodNameHint, targetHint, composer, 0);
                Modifier2 paramTypesModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.ParamTypes));
                // The parameter-type list is read from the paramList delegate at composition time.
                List params = (List) paramList.getValue();
                boolean changed2 = composer.changedInstance(model);
                Object addParamAction = composer.rememberedValue();
                if (changed2 || addParamAction == empty) {
                    addParamAction = new RuleUpdateAction(model, 5);
                    composer.updateRememberedValue(addParamAction);
                }
                Callback1 onAddParam = (Callback1) addParamAction;
                boolean changed3 = composer.changedInstance(model);
                Object removeParamAction = composer.rememberedValue();
                if (changed3 || removeParamAction == empty) {
                    removeParamAction = new RuleUpdateAction(model, 6);
                    composer.updateRememberedValue(removeParamAction);
                }
                Callback1 onRemoveParam = (Callback1) removeParamAction;
                boolean changed4 = composer.changedInstance(model);
                Object paramTypeUpdater = composer.rememberedValue();
                if (changed4 || paramTypeUpdater == empty) {
                    // MapUpdater is a two-argument callback, unlike the one-argument
                    // RuleUpdateAction callbacks around it; selector 1 here marks the
                    // parameter-type updater.
                    paramTypeUpdater = new MapUpdater(model, 1);
                    composer.updateRememberedValue(paramTypeUpdater);
                }
                Callback2 onParamTypeChange = (Callback2) paramTypeUpdater;
                ColorUtils.paramTypesSection(paramTypesModifier, params, $paramTypesHint, $paramTypeMessages, onAddParam, onRemoveParam, onParamTypeChange, composer, 0);
                Modifier2 conditionsModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.Conditions));
                // The parameter count is read again from the delegate and passed to the conditions
                // section alongside the condition map and the mode.
                int size = ((List) paramList.getValue()).size();
                Map conditions = (Map) $conditionMap$delegate.getValue();
                boolean changed5 = composer.changedInstance(model);
                Object conditionAction = composer.rememberedValue();
                if (changed5 || conditionAction == empty) {
                    conditionAction = new RuleUpdateAction(model, 7);
                    composer.updateRememberedValue(conditionAction);
                }
                Callback1 onConditionAction = (Callback1) conditionAction;
                boolean changed6 = composer.changedInstance(model);
                Object conditionUpdater = composer.rememberedValue();
                if (changed6 || conditionUpdater == empty) {
                    conditionUpdater = new MapUpdater(model, 2);
                    composer.updateRememberedValue(conditionUpdater);
                }
                Callback2 onConditionChange = (Callback2) conditionUpdater;
                boolean changed7 = composer.changedInstance(model);
                Object conditionRemoval = composer.rememberedValue();
                if (changed7 || conditionRemoval == empty) {
                    conditionRemoval = new RuleUpdateAction(model, 8);
                    composer.updateRememberedValue(conditionRemoval);
                }
                Callback1 onConditionRemove = (Callback1) conditionRemoval;
                IntWrapper sizeRef = this.$sizeRef;
                boolean sizeRefChanged = composer.changed(sizeRef);
                Info zoneInfo = this.$zoneInfo;
                // The range updater depends only on sizeRef and zoneInfo, not on the model, so a
                // new model does not rebuild it.
                boolean rangeChanged = sizeRefChanged | composer.changed(zoneInfo);
                Object rangeUpdater = composer.rememberedValue();
                if (rangeChanged || rangeUpdater == empty) {
                    rangeUpdater = new RangeUpdater(zoneInfo, sizeRef, 0);
                    composer.updateRememberedValue(rangeUpdater);
                }
                Callback1 onRangeChange = (Callback1) rangeUpdater;
                ColorUtils.conditionsSection(conditionsModifier, size, mode, conditions, $conditionMessages, onConditionAction, onConditionChange, onConditionRemove, onRangeChange, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1692734106);
                composer.endGroup(false);
            }
            HookMode paramsMode = HookMode.Params;
            IntWrapper paramCountRef = this.$paramCountRef;
            Info countInfo = this.$countInfo;
            // The parameter-values section appears only in HookMode.Params, independently of
            // showHeader.
            if (paramsMode == mode) {
                composer.startReplaceGroup(-1692638843);
                Modifier2 paramValuesModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.ParamValues));
                // Count and list come from the same delegate; the section gets both, together with
                // the current value map.
                int size = ((List) paramList.getValue()).size();
                List params = (List) paramList.getValue();
                Map values = (Map) $valueMap$delegate.getValue();
                boolean changed = composer.changedInstance(model);
                Object valueAction = composer.rememberedValue();
                if (changed || valueAction == empty) {
                    valueAction = new RuleUpdateAction(model, 1);
                    composer.updateRememberedValue(valueAction);
                }
                Callback1 onValueAction = (Callback1) valueAction;
                boolean changed1 = composer.changedInstance(model);
                Object valueUpdater = composer.rememberedValue();
                if (changed1 || valueUpdater == empty) {
                    valueUpdater = new MapUpdater(model, 0);
                    composer.updateRememberedValue(valueUpdater);
                }
                Callback2 onValueChange = (Callback2) valueUpdater;
                boolean changed2 = composer.changedInstance(model);
                Object valueRemoval = composer.rememberedValue();
                if (changed2 || valueRemoval == empty) {
                    valueRemoval = new RuleUpdateAction(model, 2);
                    composer.updateRememberedValue(valueRemoval);
                }
                Callback1 onValueRemove = (Callback1) valueRemoval;
                // The count updater is keyed on paramCountRef and countInfo, so changes to either
                // one rebuild it.
                boolean countChanged = composer.changed(paramCountRef) | composer.changed(countInfo);
                Object countUpdater = composer.rememberedValue();
                if (countChanged || countUpdater == empty) {
                    countUpdater = new RangeUpdater(countInfo, paramCountRef, 1);
                    composer.updateRememberedValue(countUpdater);
                }
                Callback1 onCountChange = (Callback1) countUpdater;
                ColorUtils.paramValuesSection(paramValuesModifier, size, params, values, $paramValueMessages, onValueAction, onValueChange, onValueRemove, onCountChange, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1691530810);
                composer.endGroup(false);
            }
            // The field section appears for the same modes as the placement selector.
            if (ArrayHelpers.contains(mode, fieldModes)) {
                composer.startReplaceGroup(-1691408050);
                Modifier2 fieldModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.Field));
                // editing.getValue() is read for the class name, the field name and the value
                // separately, each time taking the current ConfigParameter in the holder.
                String fieldClass = ((ConfigParameter) editing.getValue()).getClassName();
                // Field updaters also capture the editing holder, so passing a different holder
                // rebuilds them, just as a different model does.
                boolean changed = composer.changedInstance(model) | composer.changed(editing);
                Object classUpdater = composer.rememberedValue();
                if (changed || classUpdater == empty) {
                    classUpdater = new FieldUpdater(model, editing, 0);
                    composer.updateRememberedValue(classUpdater);
                }
                Callback1 onFieldClass = (Callback1) classUpdater;
                String fieldTarget = ((ConfigParameter) editing.getValue()).getFieldName();
                boolean changed1 = composer.changedInstance(model) | composer.changed(editing);
                Object nameUpdater = composer.rememberedValue();
                if (changed1 || nameUpdater == empty) {
                    nameUpdater = new FieldUpdater(model, editing, 1);
                    composer.updateRememberedValue(nameUpdater);
                }
                Callback1 onFieldName = (Callback1) nameUpdater;
                boolean countChanged = composer.changed(paramCountRef) | composer.changed(countInfo);
                Object resetAction = composer.rememberedValue();
                if (countChanged || resetAction == empty) {
                    // Reset action with selector 0; the return section builds one from the same
                    // countInfo and paramCountRef with selector 1.
                    resetAction = new ValueResetAction(countInfo, paramCountRef, 0);
                    composer.updateRememberedValue(resetAction);
                }
                ActionFunction onReset = (ActionFunction) resetAction;
                ValueConfig fieldValue = ((ConfigParameter) editing.getValue()).getValue();
                boolean changed2 = composer.changedInstance(model) | composer.changed(editing);
                Object valueUpdater = composer.rememberedValue();
                if (changed2 || valueUpdater == empty) {
                    valueUpdater = new FieldUpdater(model, editing, 2);
                    composer.updateRememberedValue(valueUpdater);
                }
                Callback1 onFieldValue = (Callback1) valueUpdater;
                // The flags carry ValueConfig.$stable shifted by 21 bits; the return section
                // shifts the same value by 6 instead.
                int stableFlags = ValueConfig.$stable << 21;
                ColorUtils.fieldSection(fieldModifier, mode, fieldClass, onFieldClass, fieldTarget, onFieldName, onReset, fieldValue, $fieldName, $fieldDesc, $fieldExample, onFieldValue, composer, stableFlags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1689662874);
                composer.endGroup(false);
            }
            // The return-value section appears only in HookMode.Return.
            if (HookMode.Return == mode) {
                composer.startReplaceGroup(-1689583204);
                Modifier2 returnModifier = ComposeUtils2.thenWith(base, (ScrollAnchor) MapLookup.require(labels, ValueKey.ReturnValue));
                boolean countChanged = composer.changed(paramCountRef) | composer.changed(countInfo);
                Object resetAction = composer.rememberedValue();
                if (countChanged || resetAction == empty) {
                    resetAction = new ValueResetAction(countInfo, paramCountRef, 1);
                    composer.updateRememberedValue(resetAction);
                }
                ActionFunction onReset = (ActionFunction) resetAction;
                ValueConfig value = (ValueConfig) $returnValue$delegate.getValue();
                boolean changed = composer.changedInstance(model);
                Object resultReference = composer.rememberedValue();
                if (changed || resultReference == empty) {
                    // A function reference to ValueEditorModel.updateResult bound to this model,
                    // remembered so it keeps its identity until the model changes.
                    resultReference = new UpdateResultReference(1, model, ValueEditorModel.class, "updateResult",
                            "updateResult(Lme/ralvodex/app/core/model/ValueConfig;)V", 0, 14);
                    composer.updateRememberedValue(resultReference);
                }
                // The stored object is read as a ReferenceFunction and then used as the
                // one-argument callback the section expects.
                Callback1 updateResult = (Callback1) (ReferenceFunction) resultReference;
                int stableFlags = ValueConfig.$stable << 6;
                ColorUtils.returnValueSection(returnModifier, onReset, value, updateResult, $defaultText, composer, stableFlags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1688958554);
                composer.endGroup(false);
            }
            // The spacer takes the height of bottomSpace and closes the column's content.
            Spacers.spacer(composer, SizeModifiers.height(base, bottomSpace));
            // The two endGroup(true) calls close the column node first and then the box node,
            // matching the two startReusableNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, the composer moves past the whole group and the nodes emitted earlier
            // stay as they are.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
