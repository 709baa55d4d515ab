/*
 * Runs one of nine composable UI bodies chosen by caseIndex: values 0 to 7 each have a case, and
 * any other value runs the last body. The three captured objects are cast to the types that body
 * expects. invoke receives a scope, the Composer and an Integer of change flags, and each body
 * either emits through the composer or calls skipToGroupEnd. Layout nodes follow one order: read
 * the key hash and locals, materialize the modifier, start, create or reuse, set policy, locals,
 * hash and modifier, emit children, end. Callbacks are cached in composer slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable lambda body shared by several call sites; {@code caseIndex} selects which body runs
 * with the three captured values.
 */
public final class SwitchedComposableLambda implements TriFunction {
    /**
     * Selects the body in invoke. The three captured fields are reinterpreted per case, so a
     * caller must pass objects matching that case's casts, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public SwitchedComposableLambda(Object capturedFirst, Object capturedSecond, Object capturedThird, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    @Override
    public final Object invoke(Object columnScope, Object compositionOwner, Object versionEquality) {
        int index = this.caseIndex;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Marker that nextSlot returns for a slot never filled. Each cached callback is built when
        // its slot equals this marker.
        SlotMarker empty = ComposerCompanion.Empty;
        Unit unit = Unit.INSTANCE;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        // Never set to true, so in cases 5 and above (x ? true : active) reduces to x, the same
        // test that cases 0 to 4 pass.
        boolean active = false;
        switch (index) {
            case 0: {
                final GetValueResult getValueResult = (GetValueResult) first;
                final String title = (String) second;
                final String subtitle = (String) third;

                final ComposeScope composeScope = (ComposeScope) columnScope;
                final Composer composer = (Composer) compositionOwner;
                final int i = (Integer) versionEquality;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For i =
                // 16, 16 & 0x11 = 16, so it is false. For i = 17 the mask gives 17 and for i = 0
                // it gives 0, so both are true.
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    Modifier paddedRow = LayoutHelpers.padding(SizeModifiers.fillMaxWidth, 16.0F);
                    VerticalAlignment verticalAlignment = Alignments.iconRowAlignment;
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);

                    // The key hash and locals are read before the node starts and are set on it
                    // right after creation. Each later node re-reads them at its own position.
                    int defaultIndex = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap compositionLocals = composer.getCompositionLocals();

                    Modifier modifier = ComposedModifiers.materialize(composer, paddedRow);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeOps.constructor;

                    // Row node: while inserting, a node is created from the shared factory,
                    // otherwise the existing node is reused. Either way the setters below act on
                    // it.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, measurePolicy);
                    NodeSetter setCompositionLocals = NodeOps.setCompositionLocals;
                    Updater.set(setCompositionLocals, composer, compositionLocals);
                    Integer keyHash = defaultIndex;
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    Updater.set(setCompositeKeyHash, composer, keyHash);
                    NodeUpdate reconcile = NodeOps.reconcile;
                    // reconcile runs after the key hash is set and before the modifier, the order
                    // used for every node in this class.
                    Updater.apply(reconcile, composer);
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updater.set(setModifier, composer, modifier);

                    CompositionLocalKey localColors = ThemeColors.LocalColors;
                    // Icon box: a background in the theme's secondaryContainer color with rounded
                    // corners of 12, 10 of padding, and the box measure policy.
                    Modifier iconBox = LayoutHelpers.padding(BackgroundModifiers.background(modifierCompanion,
                            ((AppColorScheme) composer.consume(localColors)).secondaryContainer, Shapes.rounded(12.0F)), 10.0F);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false);

                    int defaultIndex2 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap compositionLocals2 = composer.getCompositionLocals();

                    Modifier modifier2 = ComposedModifiers.materialize(composer, iconBox);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setCompositionLocals, composer, compositionLocals2);
                    // This helper covers the key-hash and reconcile steps that are written out in
                    // full for the first node.
                    UpdaterHelpers.setCompositeHash(defaultIndex2, composer, setCompositeKeyHash, composer, reconcile);
                    Updater.set(setModifier, composer, modifier2);

                    // The icon comes from the captured GetValueResult, is tinted
                    // onSecondaryContainer, and is emitted inside the box.
                    Icons.icon(getValueResult, null, null, ((AppColorScheme) composer.consume(localColors)).onSecondaryContainer, composer, 48, 4);
                    // Closes the icon box. The two end(true) calls further down close the text
                    // column and then the row, matching the three startReusableNode calls in
                    // reverse order.
                    composer.end(true);

                    Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 14.0F));

                    // Column with 2 of spacing between its children, holding the title and then
                    // the subtitle. The subtitle is colored onSurfaceVariant.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            new SpacedArrangement(2.0F, true, new ArrangementAlign(2)), Alignments.columnAlignment, composer, 6);

                    int defaultIndex3 = Long.hashCode(composer.compositionKey);
                    CompositionLocalMap compositionLocals3 = composer.getCompositionLocals();

                    Modifier modifier3 = ComposedModifiers.materialize(composer, modifierCompanion);

                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setCompositionLocals, composer, compositionLocals3);
                    UpdaterHelpers.setCompositeHash(defaultIndex3, composer, setCompositeKeyHash, composer, reconcile);
                    Updater.set(setModifier, composer, modifier3);

                    TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TypographyStyles.titleStyle(composer), composer, 0, 0, 131070);

                    TextStyle bodyStyle = TypographyStyles.bodyStyle(composer);
                    TextComposables.text(subtitle, null, ((AppColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                            0, 0, 131066);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // On a skipped pass nothing is emitted and the composer moves past this
                    // group's content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final MutableState mutableState = (MutableState) first;
                final String str = (String) second;
                final Function1 function1 = (Function1) third;

                final ComposeScope composeScope2 = (ComposeScope) columnScope;
                final Composer composer2 = (Composer) compositionOwner;
                final int i2 = (Integer) versionEquality;
                if (composer2.shouldExecute(i2 & 1, (i2 & 0x11) != 16)) {
                    // The outer column is padded 16 and holds a header row with an animated
                    // section below it.
                    Modifier paddedColumn = LayoutHelpers.padding(modifierCompanion, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.columnAlignment, composer2, 0);

                    int defaultIndex4 = Long.hashCode(composer2.compositionKey);
                    CompositionLocalMap compositionLocals4 = composer2.getCompositionLocals();

                    Modifier modifier5 = ComposedModifiers.materialize(composer2, paddedColumn);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeOps.constructor;

                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer2, columnPolicy);
                    NodeSetter setCompositionLocals = NodeOps.setCompositionLocals;
                    Updater.set(setCompositionLocals, composer2, compositionLocals4);
                    Integer keyHash = defaultIndex4;
                    NodeSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
                    Updater.set(setCompositeKeyHash, composer2, keyHash);
                    NodeUpdate reconcile = NodeOps.reconcile;
                    Updater.apply(reconcile, composer2);
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updater.set(setModifier, composer2, modifier5);

                    FillElement fillElement = SizeModifiers.fillMaxWidth;
                    // The row spans the full width and spreads its label and button to opposite
                    // ends.
                    RowMeasurePolicy measurePolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.optionRowAlignment, composer2, 54);

                    int defaultIndex5 = Long.hashCode(composer2.compositionKey);
                    CompositionLocalMap compositionLocals5 = composer2.getCompositionLocals();

                    Modifier modifier6 = ComposedModifiers.materialize(composer2, fillElement);

                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }

                    Updater.set(setMeasurePolicy, composer2, measurePolicy2);
                    Updater.set(setCompositionLocals, composer2, compositionLocals5);
                    UpdaterHelpers.setCompositeHash(defaultIndex5, composer2, setCompositeKeyHash, composer2, reconcile);
                    Updater.set(setModifier, composer2, modifier6);

                    String stringResource = StringResources.stringResource(2131493095, composer2);
                    TextStyle labelStyle = ((AppTypography) composer2.consume(TypographyLocals.LocalTypography)).labelStyle;
                    FontWeightValue fontWeight = FontWeightValue.EMPHASIS;
                    TextComposables.text(stringResource, null, ((AppColorScheme) composer2.consume(ThemeColors.LocalColors)).onSurfaceVariant, 0L,
                            null, fontWeight, null, 0L, null, 0L, 0, false,
                            0,
                            0,
                            labelStyle, composer2, 1572864, 0, 131002);

                    // The button action is rebuilt when composer.changed reports a change in
                    // mutableState or the slot is still empty. Otherwise the cached action is
                    // reused.
                    boolean changed = composer2.changed(mutableState);
                    Object nextSlot = composer2.nextSlot();
                    if (changed || nextSlot == empty) {
                        nextSlot = new StateLambda(mutableState, 28);
                        composer2.updateValue(nextSlot);
                    }
                    Buttons.actionButton((Action) nextSlot, null, false, null, null,
                            ComposableLambdas.remember(-677427439, new StateIconContent(mutableState, 7), composer2), composer2, 1572864, 62);
                    // Ends the header row. The end(true) after the animated section ends the outer
                    // column.
                    composer2.end(true);

                    // The state's current value is passed as the visibility flag. The same state
                    // is captured by the button action above.
                    boolean visible = (Boolean) mutableState.getValue();
                    // The option content is remembered under a fixed key and captures function1
                    // and str.
                    ComposableLambda content = ComposableLambdas.remember(334778491, new OptionContent(0, function1, str), composer2);
                    Visibility.animatedVisibility(ComposeScope.INSTANCE, visible, null, null, null, null, content, composer2, 1572870, 30);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final DropdownState dropdownState = (DropdownState) first;
                final SettingsStore settingsStore = (SettingsStore) second;
                final OptionsController optionsController = (OptionsController) third;

                final ComposeScope composeScope3 = (ComposeScope) columnScope;
                final Composer composer3 = (Composer) compositionOwner;
                final int i3 = (Integer) versionEquality;
                if (composer3.shouldExecute(i3 & 1, (i3 & 0x11) != 16)) {
                    // Emits a header text, a divider and a spacer of 12, then three dropdown rows
                    // separated by spacers of 10, all sharing dropdownState.
                    TextComposables.text(StringResources.stringResource(2131493551, composer3), null, 0L, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0,
                            0,
                            ((AppTypography) composer3.consume(TypographyLocals.LocalTypography)).headerStyle, composer3, 0, 0, 131070);
                    Dividers.divider(null, 0.0F, 0L, composer3, 0, 7);
                    Spacers.spacer(composer3, SizeModifiers.height(modifierCompanion, 12.0F));

                    String firstLabel = StringResources.stringResource(2131493548, composer3);
                    List firstOptions = SettingOptions.firstOptions;
                    // The label function is cached with no key. It is built only while the slot is
                    // empty and kept on later passes.
                    Object labelSlot = composer3.nextSlot();
                    if (labelSlot == empty) {
                        labelSlot = new OptionLabel(11);
                        composer3.updateValue(labelSlot);
                    }
                    Function1 firstLabelOf = (Function1) labelSlot;
                    // The mapper is created anew on every pass, unlike the cached label and select
                    // functions.
                    OptionMapper firstMapper = new OptionMapper(21);
                    // Uses | rather than || so both change checks run on every pass, keeping the
                    // composer calls the same whichever input changed. The select callback is
                    // rebuilt if either input changed.
                    boolean changed1 = composer3.changedInstance(settingsStore) | composer3.changed(optionsController);
                    Object selectSlot = composer3.nextSlot();
                    if (changed1 || selectSlot == empty) {
                        // The last argument is 0, 1 or 2 for the three dropdowns. They otherwise
                        // share the same store and controller.
                        selectSlot = new OptionSelected(settingsStore, optionsController, 0);
                        composer3.updateValue(selectSlot);
                    }
                    SettingsRows.dropdownSetting(firstLabel, firstOptions, dropdownState, firstLabelOf, firstMapper, (Function1) selectSlot, null, composer3, 3072);
                    Spacers.spacer(composer3, SizeModifiers.height(modifierCompanion, 10.0F));

                    String secondLabel = StringResources.stringResource(2131493547, composer3);
                    List secondOptions = SettingOptions.secondOptions;
                    Object labelSlot2 = composer3.nextSlot();
                    if (labelSlot2 == empty) {
                        labelSlot2 = new OptionLabel(12);
                        composer3.updateValue(labelSlot2);
                    }
                    Function1 secondLabelOf = (Function1) labelSlot2;
                    OptionMapper secondMapper = new OptionMapper(22);
                    boolean changed2 = composer3.changedInstance(settingsStore) | composer3.changed(optionsController);
                    Object selectSlot2 = composer3.nextSlot();
                    if (changed2 || selectSlot2 == empty) {
                        selectSlot2 = new OptionSelected(settingsStore, optionsController, 1);
                        composer3.updateValue(selectSlot2);
                    }
                    SettingsRows.dropdownSetting(secondLabel, secondOptions, dropdownState, secondLabelOf, secondMapper, (Function1) selectSlot2, null, composer3, 3072);
                    Spacers.spacer(composer3, SizeModifiers.height(modifierCompanion, 10.0F));

                    String thirdLabel = StringResources.stringResource(2131493549, composer3);
                    List thirdOptions = SettingOptions.thirdOptions;
                    Object labelSlot3 = composer3.nextSlot();
                    if (labelSlot3 == empty) {
                        labelSlot3 = new OptionLabel(13);
                        composer3.updateValue(labelSlot3);
                    }
                    Function1 thirdLabelOf = (Function1) labelSlot3;
                    OptionMapper thirdMapper = new OptionMapper(23);
                    boolean changed3 = composer3.changedInstance(settingsStore) | composer3.changed(optionsController);
                    Object selectSlot3 = composer3.nextSlot();
                    if (changed3 || selectSlot3 == empty) {
                        selectSlot3 = new OptionSelected(settingsStore, optionsController, 2);
                        composer3.updateValue(selectSlot3);
                    }
                    SettingsRows.dropdownSetting(thirdLabel, thirdOptions, dropdownState, thirdLabelOf, thirdMapper, (Function1) selectSlot3, null, composer3, 3072);
                } else {
                    composer3.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                final Action action7 = (Action) first;
                final Action action8 = (Action) second;
                final Action action9 = (Action) third;

                final Transformer2 transformer2 = (Transformer2) columnScope;
                final Composer composer4 = (Composer) compositionOwner;
                final int i5 = (Integer) versionEquality;
                if (composer4.shouldExecute(i5 & 1, (i5 & 0x11) != 16)) {
                    // Emits three buttons in a fixed order. The captured actions are passed
                    // straight through, so no slot caching is needed.
                    Buttons.actionButton(action7, null, false, null, null, SharedComposables.firstButtonContent, composer4, 1572864, 62);
                    Buttons.actionButton(action8, null, false, null, null, SharedComposables.secondButtonContent, composer4, 1572864, 62);
                    Buttons.actionButton(action9, null, false, null, null, SharedComposables.thirdButtonContent, composer4, 1572864, 62);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final ArrayList list = (ArrayList) first;
                final String str2 = (String) second;
                final SelectionHandler selectionHandler = (SelectionHandler) third;

                final ItemScope itemScope = (ItemScope) columnScope;
                final Composer composer5 = (Composer) compositionOwner;
                final int i6 = (Integer) versionEquality;
                if (composer5.shouldExecute(i6 & 1, (i6 & 0x11) != 16)) {
                    int i7 = 0;
                    // i7 is the zero-based position of the current item, and i8 is the next
                    // position.
                    for (Object str3 : list) {
                        int i8 = i7 + 1;
                        // The position goes negative only after int overflow, past
                        // Integer.MAX_VALUE items. throw null follows the helper, so the loop
                        // never continues from this branch.
                        if (i7 < 0) {
                            LayoutHelpers.throwIndexOverflow();
                            throw null;
                        }

                        String str4 = (String) str3;
                        // An item counts as selected when Objects2.areEqual reports it equal to
                        // the captured value.
                        boolean selected = Objects2.areEqual(str4, str2);
                        // The click action is cached per item and rebuilt when the handler, the
                        // position or the item text changes.
                        boolean changed2 = composer5.changed(selectionHandler) | composer5.changedInt(i7) | composer5.changed(str4);
                        Object value = composer5.nextSlot();
                        if (changed2 || value == empty) {
                            value = new ItemActionLambda(i7, selectionHandler, str4);
                            composer5.updateValue(value);
                        }
                        Action action10 = (Action) value;

                        // The label and icon contents are remembered under fixed keys, and the
                        // icon content captures selected.
                        ComposableLambda labelContent = ComposableLambdas.remember(-2059455998, new LabelContent(str4, 17), composer5);
                        ComposableLambda iconContent = ComposableLambdas.remember(-722844065, new SelectedIconContent(selected, 1, (byte) 0), composer5);
                        ChipDefaults chipDefaults = ChipDefaultsHolder.defaults;

                        CompositionLocalKey localColors;
                        long containerColor;
                        // Each branch reads its color inside its own keyed group, so a change of
                        // selection swaps one group for the other. localColors is assigned in both
                        // branches so it is set for the reads below.
                        if (selected) {
                            composer5.startGroup(-634839837);
                            localColors = ThemeColors.LocalColors;
                            containerColor = ((AppColorScheme) composer5.consume(localColors)).primaryContainer;
                            composer5.end(false);
                        } else {
                            composer5.startGroup(-634744667);
                            localColors = ThemeColors.LocalColors;
                            containerColor = ((AppColorScheme) composer5.consume(localColors)).surfaceVariant;
                            composer5.end(false);
                        }
                        long labelColor;
                        if (selected) {
                            composer5.startGroup(-634606655);
                            labelColor = ((AppColorScheme) composer5.consume(localColors)).onPrimaryContainer;
                            composer5.end(false);
                        } else {
                            composer5.startGroup(-634509718);
                            labelColor = ((AppColorScheme) composer5.consume(localColors)).onSurface;
                            composer5.end(false);
                        }

                        long unspecified = ColorValues.UNSPECIFIED;
                        AppColorScheme colorScheme = (AppColorScheme) composer5.consume(localColors);
                        // The default chip colors are built once per color scheme and stored on
                        // it. Later chips and passes reuse that cached object.
                        ChipColors defaultColors = colorScheme.cachedChipColors;
                        if (defaultColors == null) {
                            long transparent;
                            defaultColors = new ChipColors(transparent = ColorValues.TRANSPARENT, ThemeColors.fromToken(colorScheme, 18),
                                    ThemeColors.fromToken(colorScheme, 26), ThemeColors.fromToken(colorScheme, 26), transparent,
                                    ColorValues.withAlpha(0.38F, ThemeColors.fromToken(colorScheme, 18)),
                                    ColorValues.withAlpha(0.38F, ThemeColors.fromToken(colorScheme, 18)),
                                    ColorValues.withAlpha(0.38F, ThemeColors.fromToken(colorScheme, 18)));
                            colorScheme.cachedChipColors = defaultColors;
                        }
                        // A color equal to 16L is replaced by the matching default. Each of the
                        // six colors below takes UNSPECIFIED unless UNSPECIFIED itself equals 16L,
                        // in which case it takes its default.
                        if (containerColor == 16L) {
                            containerColor = defaultColors.containerColor;
                        }
                        if (labelColor == 16L) {
                            labelColor = defaultColors.labelColor;
                        }
                        long leadingIconColor = unspecified != 16L ? unspecified : defaultColors.leadingIconColor;
                        long trailingIconColor = unspecified != 16L ? unspecified : defaultColors.trailingIconColor;
                        long disabledContainerColor = unspecified != 16L ? unspecified : defaultColors.disabledContainerColor;
                        long disabledLabelColor = unspecified != 16L ? unspecified : defaultColors.disabledLabelColor;
                        long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaultColors.disabledLeadingIconColor;
                        long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaultColors.disabledTrailingIconColor;
                        ChipColors chipColors = new ChipColors(containerColor, labelColor, leadingIconColor, trailingIconColor,
                                disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor);

                        long borderColor = ((AppColorScheme) composer5.consume(localColors)).primary;
                        if ((4 & 2) != 0) {
                            borderColor = ThemeColors.tokenColor(25, composer5);
                        }
                        // Unselected chips get a border of tokenColor 18 at 0.12 alpha. Selected
                        // chips keep the color computed above.
                        long unselectedBorderColor = ColorValues.withAlpha(0.12F, ThemeColors.tokenColor(18, composer5));
                        if (!selected) {
                            borderColor = unselectedBorderColor;
                        }

                        // The border width is 1. The chip gets the cached action, the remembered
                        // contents and the merged colors.
                        Chips.filterChip(action10, labelContent, null, false, iconContent, null, chipColors, null,
                                SharedComposables.border(1.0F, borderColor), 0.0F, null, composer5, 24624);

                        // The position advances at the end of the body, so changedInt and
                        // ItemActionLambda see the index of the current item.
                        i7 = i8;
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final MutableState firstState = (MutableState) first;
                final MutableState secondState = (MutableState) second;
                final MutableState thirdState = (MutableState) third;

                final AnimatedScope animatedScope = (AnimatedScope) columnScope;
                final Composer composer6 = (Composer) compositionOwner;
                final int i9 = (Integer) versionEquality;
                if (composer6.shouldExecute(i9 & 1, (i9 & 0x11) != 16 ? true : active)) {
                    // Rebuilt if any of the three states is reported changed or the slot is empty.
                    boolean changed3 = composer6.changed(firstState) | composer6.changed(secondState) | composer6.changed(thirdState);
                    Object nextSlot3 = composer6.nextSlot();

                    if (changed3 || nextSlot3 == empty) {
                        nextSlot3 = new TriStateAction(firstState, secondState, thirdState, 1);
                        composer6.updateValue(nextSlot3);
                    }

                    Buttons.actionButton((Action) nextSlot3, null, false, null, null, DialogContents.primaryActionContent, composer6, 1572864, 62);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final MutableState firstState2 = (MutableState) first;
                final MutableState secondState2 = (MutableState) second;
                final Graphs graphs2 = (Graphs) third;

                final AnimatedScope animatedScope2 = (AnimatedScope) columnScope;
                final Composer composer7 = (Composer) compositionOwner;
                final int i10 = (Integer) versionEquality;
                if (composer7.shouldExecute(i10 & 1, (i10 & 0x11) != 16 ? true : active)) {
                    // Rebuilt when either state changes, when changedInstance reports a different
                    // graphs2, or when the slot is empty.
                    boolean changed4 = composer7.changed(firstState2) | composer7.changed(secondState2) | composer7.changedInstance(graphs2);
                    Object nextSlot4 = composer7.nextSlot();
                    if (changed4 || nextSlot4 == empty) {
                        nextSlot4 = new MultiActionTask(graphs2, firstState2, secondState2, 20);
                        composer7.updateValue(nextSlot4);
                    }

                    Buttons.actionButton((Action) nextSlot4, null, false, null, null, DialogContents.secondaryActionContent, composer7, 1572864, 62);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final Action action13 = (Action) first;
                final String str5 = (String) second;
                final MutableState mutableState4 = (MutableState) third;

                final ComposeScope composeScope4 = (ComposeScope) columnScope;
                final Composer composer8 = (Composer) compositionOwner;
                final int i11 = (Integer) versionEquality;
                if (composer8.shouldExecute(i11 & 1, (i11 & 0x11) != 16 ? true : active)) {
                    // The first item shows str5 and uses a no-key callback built once. The second
                    // uses shared text and an action rebuilt when action13 changes.
                    ComposableLambda labelContent = ComposableLambdas.remember(-593139398, new LabelContent(str5, 25), composer8);
                    Object nextSlot5 = composer8.nextSlot();
                    if (nextSlot5 == empty) {
                        nextSlot5 = new EmptyCallback(29);
                        composer8.updateValue(nextSlot5);
                    }
                    MenuItems.menuItem(labelContent, (Action) nextSlot5, null, null, null, false, null, null, composer8, 196662, 476);

                    ComposableLambda actionItemText = MenuContents.actionItemText;
                    boolean changed5 = composer8.changed(action13);
                    Object nextSlot6 = composer8.nextSlot();
                    if (changed5 || nextSlot6 == empty) {
                        nextSlot6 = new ActionWithState(action13, mutableState4, 14);
                        composer8.updateValue(nextSlot6);
                    }
                    MenuItems.menuItem(actionItemText, (Action) nextSlot6, null, null, null, false, null, null, composer8, 6, 508);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for any caseIndex outside 0 to 7, including negative values.
                final Function1 callback = (Function1) first;
                final MutableState firstState3 = (MutableState) second;
                final MutableState secondState3 = (MutableState) third;

                final ComposeScope composeScope5 = (ComposeScope) columnScope;
                final Composer composer9 = (Composer) compositionOwner;
                final int i12 = (Integer) versionEquality;
                if (composer9.shouldExecute(i12 & 1, (i12 & 0x11) != 16 ? true : active)) {
                    ComposableLambda firstItemText = MenuContents.firstItemText;
                    Object nextSlot7 = composer9.nextSlot();
                    if (nextSlot7 == empty) {
                        // Cached without keys, so this action is created only while the slot is
                        // empty.
                        nextSlot7 = new StatePairAction(firstState3, secondState3, 12);
                        composer9.updateValue(nextSlot7);
                    }
                    MenuItems.menuItem(firstItemText, (Action) nextSlot7, null, null, MenuContents.firstItemIcon, false, null, null, composer9, 24630, 492);

                    ComposableLambda secondItemText = MenuContents.secondItemText;
                    // The second and third items share callback and firstState3 and differ only in
                    // the last argument, 2 or 3. Each is rebuilt when callback changes.
                    boolean changed6 = composer9.changed(callback);
                    Object nextSlot8 = composer9.nextSlot();
                    if (changed6 || nextSlot8 == empty) {
                        nextSlot8 = new CallbackStateAction(callback, firstState3, 2);
                        composer9.updateValue(nextSlot8);
                    }
                    MenuItems.menuItem(secondItemText, (Action) nextSlot8, null, null, null, false, null, null, composer9, 6, 508);

                    ComposableLambda thirdItemText = MenuContents.thirdItemText;
                    boolean changed7 = composer9.changed(callback);
                    Object nextSlot9 = composer9.nextSlot();
                    if (changed7 || nextSlot9 == empty) {
                        nextSlot9 = new CallbackStateAction(callback, firstState3, 3);
                        composer9.updateValue(nextSlot9);
                    }
                    MenuItems.menuItem(thirdItemText, (Action) nextSlot9, null, null, null, false, null, null, composer9, 6, 508);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
