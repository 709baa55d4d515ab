/*
 * Builds the settings screen's composable pieces: icon rows (plain, clickable, switch and
 * dropdown), a section header, a rounded card container with a divider, an info overlay, a status
 * card, and a screen that gathers settings state and passes it to a scaffold. Every function opens
 * a restart group and uses change bits to decide whether to run its body or skip to the group end.
 * It then stores a restart block that calls the function again with the same arguments. Layout
 * nodes are emitted by hand: each startReusableNode creates or reuses a node, sets its measure
 * policy, locals, key hash and modifier, and is closed by a matching end(true) in reverse order.
 * SettingsScreen derives a module report and a remembered mode selection from collected state
 * before building the scaffold.
 */
package unnamed;

import android.content.Context;

import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

/**
 * Declares only static composables and no fields, so all state lives in the composer's slot table
 * or in the objects passed in.
 */
public abstract class ComposeUiHelpers {

    /**
     * Hosts an overlay with two blocks: one showing title and message, and one receiving the
     * remembered coroutine scope and the overlay state.
     */
    public static final void InfoOverlay(String title, String message, Modifier modifier, Composer composer, int changed) {
        // The integer key names this group in the slot table; it has to stay the same between
        // passes for the composer to match old and new content.
        composer.startRestartGroup(2046442608);
        // Change flags: two bits per parameter, telling the composer whether it differs from the last pass
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // The comparison is false, letting the body be skipped, only when bit 0 is clear and bits
        // 0x92 are all set. Example: unchanged title gives 2, unchanged message gives 16, and
        // 0x180 always adds 0x80, so the masked value is 0x92 = 146. A changed title gives 4
        // instead, bit 0x2 is missing, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            OverlayState overlayState = Overlays.rememberState(48, 5, composer);
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot never written. The first pass creates a scope and stores it;
            // later passes read back the same instance instead of creating a new one.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = ComposeFunctions.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            OverlayConfig config = OverlayConfigs.remember(1, composer, 432, 0);
            // The composableLambda key keeps this lambda's group identity fixed across passes
            // while its captured title and message are refreshed.
            ComposableLambda content = ComposeSupport.composableLambda(698067813, new TextPairContent(title, 1, message), composer);
            // The actions block gets the same remembered scope and overlay state that are passed
            // to the host below.
            ComposableLambda actions = ComposeSupport.composableLambda(820085837, new ScopedOverlayContent(coroutineScope, overlayState, 2), composer);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // The host receives the default companion modifier, not the modifier parameter.
            Overlays.host(config, content, overlayState, defaultModifier, false, actions, composer, 100666416, 240);
            resultModifier = defaultModifier;
        } else {
            // Nothing relevant changed, so the previously emitted content is kept and the caller's
            // modifier is what goes into the restart block.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A scope comes back only when one was recorded for this group; it is null otherwise and
        // no restart block is stored.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block re-invokes this composable with the same title and message and the
            // caller's original changed bits, not the computed dirty value.
            scope.updateBlock = new TextPairRestart(title, message, resultModifier, changed, 1);
        }
    }

    /**
     * Clickable full-width row: a leading icon, optionally wrapped in an indicator with an
     * accessibility description, then a title and a dimmed summary, then a trailing arrow icon.
     */
    public static final void ActionRow(IconVector icon, String title, String summary, NoArgBlock onClick, Modifier modifier,
            boolean showIndicator, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1067629284);
        // Each parameter takes two bits, starting at bit 1. Icon uses 2 or 4, title 16 or 32,
        // summary 128 or 256, and onClick 1024 or 2048. changedInstance compares the callback by
        // identity rather than by equals.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(summary) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x6000 marks the modifier slot as unchanged without comparing it.
        int withModifier = dirty | 0x6000;
        // Bit 0x20 of defaults means showIndicator was omitted. Its slot is then forced to
        // unchanged (0x36000 contains 0x10000), and the value becomes false at the start of the
        // body.
        int indicatorDefault = defaults & 0x20;
        int flags;
        if (indicatorDefault != 0) {
            flags = dirty | 0x36000;
        } else {
            flags = withModifier | (composer.changedBoolean(showIndicator) ? 131072 : 65536);
        }
        Modifier resultModifier;
        // 0x12492 = 74898 is the pattern when nothing changed: icon 2, title 16, summary 128,
        // onClick 0x400, modifier 0x2000 from 0x6000, and showIndicator 0x10000. Any changed slot
        // sets its higher bit instead, the masked value differs, and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            if (indicatorDefault != 0) {
                showIndicator = false;
            }
            // Clickable is applied to the full-width base before the 12 padding, so the padded
            // area also reacts to taps.
            Modifier rowModifier = Paddings.padding(Controls.clickable(Sizes.FILL_MAX_WIDTH, false, null, null, onClick, 15), 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Children are placed from the start edge and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, so they belong to this call site.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting is true while content is first being created. In that case a new node is
            // built from the factory; on later passes the node already at this position is reused
            // and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Each setter writes one property onto the current node. The key hash is set and then
            // reconciled before the modifier is applied.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeReconciler reconcileKeyHash = NodeSetters.RECONCILE_KEY_HASH;
            NodeUpdater.reconcile(reconcileKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The two branches use different replace-group keys, so flipping showIndicator
            // replaces one branch's content rather than reusing it for the other.
            if (showIndicator) {
                composer.startReplaceGroup(1843955976);
                String description = StringResources.string(2131493946, composer);
                ComposableLambda indicator = MaterialParts.INDICATOR;
                boolean descriptionChanged = composer.changed(description);
                Object remembered = composer.rememberedValue();
                // The semantics object is rebuilt only when the looked-up description text
                // changes; otherwise the remembered instance is reused.
                if (descriptionChanged || remembered == ComposerSentinels.EMPTY) {
                    remembered = new DescriptionSemantics(description, 5);
                    composer.updateRememberedValue(remembered);
                }
                // The icon is drawn inside the indicator wrapper, and the description semantics
                // sit on the wrapper's modifier.
                MaterialParts.withIndicator(indicator, SemanticsModifiers.semantics(base, false, (OneArgBlock) remembered),
                        ComposeSupport.composableLambda(178739625, new IconContent(9, icon), composer), composer, 390, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1844415086);
                // flags & 0xe forwards the icon's two change bits as the icon call's first slot;
                // 0x1b0 adds fixed bits for the following slots.
                IconViews.icon(icon, null, Paddings.padding(base, 8.0F), 0L, composer, flags & 0xe | 0x1b0, 8);
                composer.end(false);
            }
            // The returned weight modifier (weight 1, fill true) lets the text column take the
            // width left between the leading and trailing icons.
            WeightModifier textModifier = RowHelpers.spacerThenWeight(base, 12.0F, composer, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, true, new ArrangementAlignment(2)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // flags >> 3 & 0xe moves the title bits to the first slot. Example: a changed title,
            // 32, shifts to 4.
            TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.title(composer), composer, flags >> 3 & 0xe, 0,
                    131070);
            TextStyle summaryStyle = TextStyles.summary(composer);
            // The summary is drawn at 0.75 alpha. flags >> 6 & 0xe turns its 128 or 256 into 2 or
            // 4, and 0x30 supplies bits for the modifier slot.
            TextViews.text(summary, ComposeFunctions.alpha(base, 0.75F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer,
                    flags >> 6 & 0xe | 0x30, 0, 131068);
            // Closes the text column, so the trailing arrow that follows is placed in the outer
            // row.
            composer.end(true);
            IconVector trailingIcon = IconSet.trailingArrow();
            resultModifier = base;
            IconViews.icon(trailingIcon, null, Paddings.padding(resultModifier, 8.0F), 0L, composer, 432, 8);
            // Closes the row node opened before the leading icon.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full pass with the default flag set, showIndicator is false here, while
            // defaults still carries 0x20.
            scope.updateBlock = new ActionRowRestart(icon, title, summary, onClick, resultModifier, showIndicator, changed, defaults);
        }
    }

    /**
     * Non-clickable version of ActionRow's layout: an icon, then a weighted column with the title
     * and a dimmed summary.
     */
    public static final void InfoRow(IconVector icon, String title, String summary, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2088152980);
        // 0xc00 marks the modifier slot as unchanged.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(summary) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // 0x492 = 1170 when nothing changed: icon 2 | title 16 | summary 128 | 0x400 from 0xc00.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier rowModifier = Paddings.padding(Sizes.FILL_MAX_WIDTH, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeReconciler reconcileKeyHash = NodeSetters.RECONCILE_KEY_HASH;
            NodeUpdater.reconcile(reconcileKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The icon's change bits go through as the first slot of the icon call.
            IconViews.icon(icon, null, Paddings.padding(base, 8.0F), 0L, composer, dirty & 0xe | 0x1b0, 8);
            WeightModifier textModifier = RowHelpers.spacerThenWeight(base, 12.0F, composer, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, true, new ArrangementAlignment(2)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = TextStyles.title(composer);
            resultModifier = base;
            // dirty >> 3 & 0xe gives the text call the title's bits. Example: 32 becomes 4.
            TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe, 0, 131070);
            TextStyle summaryStyle = TextStyles.summary(composer);
            TextViews.text(summary, ComposeFunctions.alpha(resultModifier, 0.75F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer,
                    dirty >> 6 & 0xe | 0x30, 0, 131068);
            // The first end closes the text column and the second closes the row, in reverse order
            // of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RowRestart(icon, title, summary, resultModifier, changed, 16);
        }
    }

    /**
     * Row with an icon, a title and a dimmed summary, and a dropdown 150 wide at the end. The
     * dropdown gets options, selected, onSelect and itemContent.
     */
    public static final void DropdownRow(IconVector icon, String title, String summary, Options options, Object selected, OneArgBlock onSelect,
            Modifier modifier, ThreeArgBlock itemContent, Composer composer, int changed) {
        composer.startRestartGroup(942458155);
        // Slots: icon 2/4, title 16/32, summary 128/256, options 1024/2048, selected 8192/16384,
        // onSelect 65536/131072 by identity, modifier fixed by 0x180000, and itemContent
        // 4194304/8388608 by identity.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(summary) ? 256 : 128)
                | (composer.changed(options) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536) | 0x180000 | (composer.changedInstance(itemContent) ? 8388608 : 4194304);
        Modifier resultModifier;
        // 0x492492 = 4793490 means every tracked slot is at its unchanged value and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // In the defaults group, if bit 0 of changed is set and defaults are still valid, the
            // caller's modifier is kept. Otherwise the companion is used.
            composer.startDefaults();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                resultModifier = base;
            }
            composer.endDefaults();
            // This is the only row here that puts the resolved modifier first in its chain,
            // followed by full width and 12 padding.
            Modifier rowModifier = Paddings.padding(resultModifier.then(Sizes.FILL_MAX_WIDTH), 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeReconciler reconcileKeyHash = NodeSetters.RECONCILE_KEY_HASH;
            NodeUpdater.reconcile(reconcileKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            IconViews.icon(icon, null, Paddings.padding(base, 8.0F), 0L, composer, dirty & 0xe | 0x1b0, 8);
            WeightModifier textModifier = RowHelpers.spacerThenWeight(base, 12.0F, composer, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, true, new ArrangementAlignment(2)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.title(composer), composer, dirty >> 3 & 0xe, 0,
                    131070);
            TextStyle summaryStyle = TextStyles.summary(composer);
            Modifier summaryModifier = ComposeFunctions.alpha(base, 0.75F);
            // dirty >> 6 is shared by the summary text and by the itemContent bits for the
            // dropdown below.
            int shiftedBy6 = dirty >> 6;
            TextViews.text(summary, summaryModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, shiftedBy6 & 0xe | 0x30, 0, 131068);
            composer.end(true);
            Modifier dropdownModifier = Sizes.width(base, 150.0F);
            int shiftedBy9 = dirty >> 9;
            // Flags for the dropdown are rebuilt from this row's bits. Options 1024 >> 9 becomes
            // 2, selected 8192 >> 9 becomes 16, and onSelect 65536 >> 9 becomes 128. 0xc00 fixes
            // the modifier slot, and itemContent 4194304 >> 6 becomes 0x10000.
            StateHelpers.dropdown(options, selected, onSelect, dropdownModifier, false, itemContent, null, null, composer,
                    shiftedBy9 & 0x380 | (shiftedBy9 & 0xe | 0xc00 | shiftedBy9 & 0x70) | shiftedBy6 & 0x70000, 464);
            // Closes the row; the text column was already closed above, so the dropdown sits
            // beside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the modifier resolved in the defaults group.
            scope.updateBlock = new DropdownRowRestart(icon, title, summary, options, selected, onSelect, resultModifier, itemContent, changed);
        }
    }

    /**
     * Draws text in the primary color with the header style copied to semi-bold weight, inside
     * paddings of 24, 16, 24 and 8.
     */
    public static final void SectionHeader(int changed, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(496570946);
        // 6 fixes both bits of the lowest slot. The 0x13 against 18 test then depends only on bit
        // 0 and the text slot (16 unchanged, 32 changed).
        int dirty = changed | 6 | (composer.changed(text) ? 32 : 16);
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long primaryColor = ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).primary;
            TextStyle headerStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).headerStyle, 0L, 0L, FontWeights.SEMI_BOLD, null,
                    0L, 0L, null, 16777211);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // dirty >> 3 & 0xe forwards the text slot as the first slot of the text call.
            TextViews.text(text, Paddings.paddingSides(base, 24.0F, 16.0F, 24.0F, 8.0F), primaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle, composer, dirty >> 3 & 0xe, 0, 131064);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderRestart(resultModifier, text, changed);
        }
    }

    /**
     * Clickable row with an icon, a title with an optional trailing block beside it, an optional
     * summary below, and a toggle showing checked. enabled is passed to the click modifier and the
     * toggle, and fades the row to 0.55 alpha when false.
     */
    public static final void SwitchRow(IconVector icon, String title, boolean checked, NoArgBlock onClick, Modifier modifier, boolean enabled,
            String summary, TwoArgBlock trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(104902963);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedBoolean(checked) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // When enabled is omitted (0x20) its slot is forced to unchanged. Otherwise it is compared
        // only if the caller left bits 0x30000 empty.
        int withModifier = dirty | 0x6000;
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            withModifier = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            withModifier |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        // Bit 0x40 means summary was omitted: its slot is fixed with 0x180000, and the value is
        // set to null in the body.
        int summaryDefault = defaults & 0x40;
        int flags;
        String summaryValue;
        if (summaryDefault != 0) {
            flags = withModifier | 0x180000;
            summaryValue = summary;
        } else {
            summaryValue = summary;
            flags = withModifier | (composer.changed(summary) ? 1048576 : 524288);
        }
        // Bit 0x80 means trailing was omitted. Otherwise its identity is compared only when the
        // caller left bits 0xc00000 empty.
        int trailingDefault = defaults & 0x80;
        TwoArgBlock trailingArg;
        if (trailingDefault != 0) {
            flags |= 0xc00000;
            trailingArg = trailing;
        } else if ((changed & 0xc00000) == 0) {
            trailingArg = trailing;
            flags |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        } else {
            trailingArg = trailing;
        }
        Modifier resultModifier;
        TwoArgBlock trailingValue;
        // Same test as DropdownRow. When nothing changed the bits are icon 2, title 16, checked
        // 128, onClick 0x400, modifier 0x2000, enabled 0x10000, summary 0x80000 and trailing
        // 0x400000.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            // Defaults are resolved here: an omitted enabled becomes true, summary becomes null,
            // and trailing stays null.
            enabled = enabledDefault != 0 ? true : enabled;
            trailingValue = null;
            if (summaryDefault != 0) {
                summaryValue = null;
            }
            if (trailingDefault == 0) {
                trailingValue = trailingArg;
            }
            // Chain order: full width, clickable with enabled, alpha 1 or 0.55, then 12 padding.
            // Example: enabled false keeps the layout but draws it at 0.55 alpha.
            Modifier rowModifier = Paddings.padding(
                    ComposeFunctions.alpha(Controls.clickable(Sizes.FILL_MAX_WIDTH, enabled, null, null, onClick, 14), enabled ? 1.0F : 0.55F), 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ArrangementSpec start = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeReconciler reconcileKeyHash = NodeSetters.RECONCILE_KEY_HASH;
            NodeUpdater.reconcile(reconcileKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            IconViews.icon(icon, null, Paddings.padding(base, 8.0F), 0L, composer, flags & 0xe | 0x1b0, 8);
            WeightModifier textModifier = RowHelpers.spacerThenWeight(base, 12.0F, composer, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, true, new ArrangementAlignment(2)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // An inner row keeps the title and the trailing block on one line.
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleRowLocalMap = composer.currentLocalMap();
            Modifier titleRowMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.set(setLocalMap, composer, titleRowLocalMap);
            NodeUpdates.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, titleRowMaterialized);
            TextStyle titleStyle = TextStyles.title(composer);
            // The title takes weight 1 without fill, so the trailing block is pushed to the end of
            // the inner row.
            WeightModifier titleWeight = new WeightModifier(1.0F, false);
            int shiftedBy3 = flags >> 3;
            resultModifier = base;
            TextViews.text(title, titleWeight, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, shiftedBy3 & 0xe, 0, 131068);
            // Both branches open a replace group under a different key. The single end after the
            // if closes whichever one was opened.
            if (trailingValue == null) {
                composer.startReplaceGroup(-1154065304);
            } else {
                composer.startReplaceGroup(-2115437895);
                // flags >> 21 & 0xe moves trailing's 4194304 or 8388608 down to 2 or 4.
                trailingValue.invoke(composer, flags >> 21 & 0xe);
            }
            composer.end(false);
            // Closes the inner title row; the summary below goes into the text column.
            composer.end(true);
            // Distinct keys for the empty and filled summary groups, so adding or removing a
            // summary swaps the group instead of patching it.
            if (summaryValue == null) {
                composer.startReplaceGroup(-256244246);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-256244245);
                TextStyle summaryStyle = TextStyles.summary(composer);
                TextViews.text(summaryValue, ComposeFunctions.alpha(resultModifier, 0.75F), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle,
                        composer, 48, 0, 131068);
                composer.end(false);
            }
            // Closes the text column, so the toggle is placed in the outer row after it.
            composer.end(true);
            // The toggle gets null where onClick might go, so taps are handled by the row's
            // clickable. flags >> 6 & 0xe turns checked's 128 or 256 into 2 or 4. shiftedBy3 &
            // 0xe000 moves enabled's bits three places down.
            Controls.toggle(checked, null, null, enabled, null, composer, flags >> 6 & 0xe | 0x30 | shiftedBy3 & 0xe000, 108);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            // On skip, the trailing argument is passed on unchanged so the restart block repeats
            // the caller's value.
            trailingValue = trailingArg;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a full pass the block holds the resolved values, for example enabled true and
            // summary null, together with the original defaults bits.
            scope.updateBlock = new SwitchRowRestart(icon, title, checked, onClick, resultModifier, enabled, summaryValue, trailingValue, changed, defaults);
        }
    }

    /**
     * Column card that runs content in a column scope. The card has rounded corners, a card color
     * and outer padding.
     */
    public static final void SettingsCard(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-668380059);
        // Bit 0 of defaults means modifier was omitted, so its slot is fixed to 6. Otherwise it is
        // compared only when the caller left bits 0x6 empty.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 against 18: the modifier slot provides 0x2. Bit 0x10 comes only from changed,
        // because content is not compared here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Symmetric padding 12 and 4 comes first in the chain, so it lies outside the rounded
            // clip and the background. Only the inner area is colored.
            Modifier cardModifier = Backgrounds.background(
                    Clipping.clip(Paddings.paddingSymmetric(modifier, 12.0F, 4.0F).then(Sizes.FILL_MAX_WIDTH), RoundedShapes.rounded(16.0F)),
                    ComposeSupport.cardColor(composer), Shapes.RECTANGLE);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.reconcile(NodeSetters.RECONCILE_KEY_HASH, composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Integer contentChanged = 54;
            // content runs inside this column node and receives the column scope with fixed change
            // flags.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored modifier is already defaulted. An omitted modifier reaches the restart
            // block as the companion while defaults still has bit 0 set.
            scope.updateBlock = new CardRestart(modifier, content, changed, defaults);
        }
    }

    /**
     * Draws a divider 0.5 thick in the scheme's outline color at half alpha.
     */
    public static final void CardDivider(int changed, Composer composer) {
        composer.startRestartGroup(-2028824167);
        // With changed equal to 0 the second argument is false and the body may be skipped; any
        // nonzero changed makes it true.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            MaterialParts.divider(null, 0.5F, Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(ColorLocals.COLOR_SCHEME)).outline), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DividerRestart(changed, 8);
        }
    }

    /**
     * Collects preference, module, Shizuku and view-model state. It derives a module report and a
     * mode selection, sets up two activity-result launchers, and passes everything to a scaffold's
     * content lambda.
     */
    public static final void SettingsScreen(Navigator navigator, SettingsViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1571297033);
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The Android context is read from the composition local; the first launcher's
            // callback captures it.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = ComposeFunctions.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            AppPreferences.INSTANCE.getClass();
            PreferenceStore store = AppPreferences.STORE;
            // Each preference flow is collected into state with a starting value: FollowSystem for
            // dark mode, Standard for style, and null for the mode.
            MutableValueState darkModeState = StateHelpers.collectWithInitial(new StoreFlow(store, 5), DarkModeSetting.FollowSystem, composer, 48, 2);
            MutableValueState styleState = StateHelpers.collectWithInitial(new StoreFlow(store, 4), UiStyle.Standard, composer, 48, 2);
            MutableValueState modeState = StateHelpers.collectWithInitial(AppPreferences.modeFlow(), null, composer, 48, 2);
            MutableValueState moduleState = StateHelpers.collect(ModuleMonitor.STATUS, composer);
            ValueState shizukuState = StateHelpers.collect(ShizukuFileManager.INSTANCE.getStatus(), composer);
            MutableValueState uiState = StateHelpers.collect(viewModel.uiState, composer);
            RunMode mode = (RunMode) modeState.getValue();
            ShizukuFileManager.Status shizukuStatus = (ShizukuFileManager.Status) shizukuState.getValue();
            // A null mode maps to -1 so an int is still recorded. Both checks are joined with a
            // non-short-circuit |, so each pass reads the same number of slots.
            boolean modeChanged = composer.changedInt(mode == null ? -1 : mode.ordinal());
            boolean selectionInvalid = composer.changed(shizukuStatus) | modeChanged;
            Object rememberedSelection = composer.rememberedValue();
            // The selection state is replaced whenever the Shizuku status or the mode ordinal
            // changes. Example: the mode moves from null to a value, the int check changes from
            // -1, and a new state holding toSelection(mode) replaces the old one. With no mode the
            // state holds null.
            if (selectionInvalid || rememberedSelection == empty) {
                RunMode currentMode = (RunMode) modeState.getValue();
                rememberedSelection = States.mutableStateOf(currentMode != null ? AppComponents.toSelection(currentMode) : null);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableValueState selectionState = (MutableValueState) rememberedSelection;
            // Turn the module state into a report with optional version details
            ModuleState state = ((ModuleStatusInfo) moduleState.getValue()).state;
            ModuleReport report;
            // Three accepted cases. Inactive gives not active with no details. ModuleCodeOnly
            // gives active, with a name and version taken from string resources and the reported
            // code. ModuleActive gives active with its details, or none when details is null.
            if (CommonFunctions.areEqual(state, ModuleInactive.INSTANCE)) {
                composer.startReplaceGroup(1812069286);
                composer.end(false);
                report = new ModuleReport(false, null);
            } else if (state instanceof ModuleCodeOnly) {
                composer.startReplaceGroup(1812072460);
                String name = StringResources.string(2131493887, composer);
                String version = StringResources.string(2131493886, composer);
                int versionCode = ((ModuleCodeOnly) state).versionCode;
                VersionInfo info = new VersionInfo(name, versionCode, version);
                report = new ModuleReport(true, info);
                composer.end(false);
            } else {
                if (!(state instanceof ModuleActive)) {
                    // Any other state subtype ends here with the error built by GroupErrors.
                    throw GroupErrors.invalidBranch(1812066966, composer, false);
                }
                // This group is empty; the details below come from plain field reads.
                composer.startReplaceGroup(1812084692);
                composer.end(false);
                ModuleDetails details = ((ModuleActive) state).details;
                VersionInfo info;
                if (details != null) {
                    String name = details.name;
                    String version = details.version;
                    int code = details.code;
                    info = new VersionInfo(name, code, version);
                } else {
                    info = null;
                }
                report = new ModuleReport(true, info);
            }
            RunMode effectKey = (RunMode) modeState.getValue();
            // The effect object is rebuilt only when the mode or selection state objects change.
            // launchedEffect is keyed on the current mode value, so a new mode restarts it.
            boolean effectInvalid = composer.changed(modeState) | composer.changed(selectionState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new ModeSyncEffect(modeState, selectionState, null, 4);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeFunctions.launchedEffect((TwoArgBlock) rememberedEffect, composer, effectKey);
            ResultContract firstContract = new ResultContract(4);
            // The first callback is rebuilt when the context, mode state, selection state or scope
            // changes, so the remembered launcher is given the current callback.
            boolean firstInvalid = composer.changedInstance(context) | composer.changed(modeState) | composer.changed(selectionState)
                    | composer.changedInstance(coroutineScope);
            Object firstCallback = composer.rememberedValue();
            if (firstInvalid || firstCallback == empty) {
                ContextLauncherCallback callback = new ContextLauncherCallback(context, coroutineScope, modeState, selectionState, 12);
                composer.updateRememberedValue(callback);
                firstCallback = callback;
            }
            ResultLauncher firstLauncher = ActivityResults.rememberLauncher(firstContract, (OneArgBlock) firstCallback, composer, 8);
            ResultContract secondContract = new ResultContract(1);
            // The second callback is like the first but does not capture the context.
            boolean secondInvalid = composer.changed(modeState) | composer.changed(selectionState) | composer.changedInstance(coroutineScope);
            Object secondCallback = composer.rememberedValue();
            if (secondInvalid || secondCallback == empty) {
                secondCallback = new ScopeLauncherCallback(coroutineScope, modeState, selectionState, 25);
                composer.updateRememberedValue(secondCallback);
            }
            ResultLauncher secondLauncher = ActivityResults.rememberLauncher(secondContract, (OneArgBlock) secondCallback, composer, 0);
            long containerColor = ComposeSupport.containerColor(composer);
            // The content lambda captures the report, scope, selection, context, both launchers,
            // the collected states and the navigator. It keeps one group key across passes.
            AppComponents.scaffold(null, MaterialParts.TOP_BAR, null, null, null, 0, containerColor, 0L, null,
                    ComposeSupport.composableLambda(-1826284666, new SettingsContent(report, coroutineScope, selectionState, context, firstLauncher,
                            secondLauncher, modeState, navigator, darkModeState, styleState, moduleState, uiState), composer),
                    composer, 805306416, 445);
            // The companion, not the modifier parameter, goes to the restart block after a full
            // pass.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenRestart(navigator, viewModel, resultModifier, changed, 26);
        }
    }

    /**
     * Full-width clickable card showing whether the mode and the module are both ready. When not,
     * it lists what is missing; a version line appears whenever details exist.
     */
    public static final void StatusCard(ModeState modeState, ModuleReport report, NoArgBlock onClick, Modifier modifier, Composer composer, int changed) {
        // Both flags are read before the group opens and are used as plain values throughout the
        // body.
        boolean modeReady = modeState.ready;
        boolean moduleActive = report.active;
        composer.startRestartGroup(-1646545825);
        int dirty = changed | (composer.changed(modeState) ? 4 : 2) | (composer.changed(report) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | 0xc00;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int allReady;
            // allReady is 1 only when the mode is ready and the module is active; every color and
            // text choice below branches on it.
            if (modeReady && moduleActive) {
                allReady = 1;
            } else {
                allReady = 0;
            }
            long contentColor;
            // When ready, the content color is one of two fixed palette colors, picked by the
            // dark-theme local. Otherwise it is the scheme's onSurfaceVariant.
            if (allReady != 0) {
                composer.startReplaceGroup(-1782563407);
                Themes.colorScheme(composer);
                ColorScheme defaultScheme = ThemeDefaults.SCHEME;
                contentColor = ((Boolean) composer.consume(ThemeLocals.IS_DARK)).booleanValue() ? Palette.READY_CONTENT_DARK : Palette.READY_CONTENT_LIGHT;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1782561425);
                contentColor = Themes.colorScheme(composer).onSurfaceVariant;
                composer.end(false);
            }
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            long containerColor;
            // Same choice for the container: a dark or light palette color when ready,
            // surfaceVariant otherwise.
            if (allReady != 0) {
                composer.startReplaceGroup(-1782556145);
                Themes.colorScheme(composer);
                ColorScheme fallbackScheme = ThemeDefaults.SCHEME;
                containerColor = ((Boolean) composer.consume(ThemeLocals.IS_DARK)).booleanValue() ? Palette.READY_CONTAINER_DARK : Palette.READY_CONTAINER_LIGHT;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1782554099);
                containerColor = Themes.colorScheme(composer).surfaceVariant;
                composer.end(false);
            }
            // The background is applied before clickable, so the whole filled width is the tap
            // target.
            Modifier cardModifier = Controls.clickable(Backgrounds.background(fillWidth, containerColor, Shapes.RECTANGLE), false, null, null, onClick, 15);
            // The box aligns its single child row to the top start.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodes.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeReconciler reconcileKeyHash = NodeSetters.RECONCILE_KEY_HASH;
            NodeUpdater.reconcile(reconcileKeyHash, composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier rowModifier = Paddings.padding(fillWidth, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            IconVector statusIcon = CommonFunctions.statusIcon();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            IconViews.icon(statusIcon, null, Paddings.padding(base, 8.0F), contentColor, composer, 432, 0);
            WeightModifier textModifier = RowHelpers.spacerThenWeight(base, 12.0F, composer, 1.0F, true);
            SpacedArrangement spaced = new SpacedArrangement(0.0F, true, new ArrangementAlignment(2));
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spaced, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The title string is picked by allReady, and the title style is copied with medium
            // weight.
            String statusTitle = StringResources.string(allReady != 0 ? 2131493900 : 2131493901, composer);
            CompositionLocalKey typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextViews.text(statusTitle, null, contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((Typography) composer.consume(typographyLocal)).statusTitleStyle, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, 16777211),
                    composer, 0, 0, 131066);
            ColumnMeasurePolicy detailPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
            int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap detailLocalMap = composer.currentLocalMap();
            Modifier detailMaterialized = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, detailPolicy);
            NodeUpdater.set(setLocalMap, composer, detailLocalMap);
            NodeUpdates.setKeyHash(detailKeyHash, composer, setKeyHash, composer, reconcileKeyHash);
            NodeUpdater.set(setModifier, composer, detailMaterialized);
            // Example: mode ready and module inactive shows the hint and the module message, but
            // not the mode message.
            if (allReady == 0) {
                composer.startReplaceGroup(218398760);
                String hint = StringResources.string(2131493891, composer);
                TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).detailStyle;
                TextViews.text(hint, ComposeFunctions.alpha(base, 0.75F), contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                        48, 0, 131064);
                if (!modeReady) {
                    composer.startReplaceGroup(218792398);
                    // The mode message resource id comes from modeState itself.
                    String modeMessage = StringResources.string(modeState.messageRes, composer);
                    TextStyle modeStyle = ((Typography) composer.consume(typographyLocal)).detailStyle;
                    TextViews.text(modeMessage, ComposeFunctions.alpha(base, 0.75F), contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            modeStyle, composer, 48, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(219105529);
                    composer.end(false);
                }
                if (!moduleActive) {
                    composer.startReplaceGroup(219202590);
                    String moduleMessage = StringResources.string(2131493893, composer);
                    TextStyle moduleStyle = ((Typography) composer.consume(typographyLocal)).detailStyle;
                    TextViews.text(moduleMessage, ComposeFunctions.alpha(base, 0.75F), contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            moduleStyle, composer, 48, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(219561849);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(219583673);
                composer.end(false);
            }
            // Shown whether or not the card is ready. The name, code and version fill the format
            // string in that order.
            VersionInfo details = report.details;
            if (details == null) {
                composer.startReplaceGroup(219643874);
                composer.end(false);
            } else {
                composer.startReplaceGroup(219643875);
                String versionText = StringResources.formattedString(2131493892, new Object[]{details.name, details.code, details.version}, composer);
                TextStyle versionStyle = ((Typography) composer.consume(typographyLocal)).detailStyle;
                TextViews.text(versionText, ComposeFunctions.alpha(base, 0.75F), contentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, versionStyle,
                        composer, 48, 0, 131064);
                composer.end(false);
            }
            // These four ends close, in order, the detail column, the text column, the row and the
            // box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RowRestart is reused here with StatusCard's own arguments and 17.
            scope.updateBlock = new RowRestart(modeState, report, onClick, resultModifier, changed, 17);
        }
    }
}
