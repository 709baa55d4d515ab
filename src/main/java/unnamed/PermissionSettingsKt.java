/*
 * Builds settings screens out of option tiles and icon rows, together with helpers that decide
 * whether an access method is available and what text to show for it. SettingsSection opens a
 * modal sheet and hands every label, availability, handler and the mode to SettingsSectionContent
 * as its body. SettingsGroup turns the availabilities into OptionItem entries and lays them out in
 * rows of three SettingsItem tiles. SettingRow and MessageCard are separate building blocks.
 * statusMessage and checkPermission map an AccessMethod plus a status to an Availability, and
 * resolveText turns an Availability into display text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

public abstract class PermissionSettingsKt {
    /**
     * Draws one clickable row: a 40-unit circular badge holding the icon, a 14-unit gap, then a
     * weighted column with the title above the subtitle. The colours depend on enabled and
     * warning. A disabled row dims everything from the secondary text colour. A warning row that
     * is enabled uses the highlight colours. Any other row uses the accent and normal text
     * colours. Dirty bits are packed in three-bit slots per argument, starting at bit 1: icon
     * takes values 2 and 4, title 16 and 32, and so on up to warning at 65536 and 131072.
     */
    public static final void SettingRow(VectorImage icon, String title, String subtitle, boolean enabled, Lambda0 onClick,
            boolean warning, UiComposer composer, int changed, int defaults) {
        // The restart group must be opened first and closed by endRestartGroup at the end on both
        // the execute and skip paths.
        composer.startRestartGroup(-1151337651);
        // Records which arguments changed so an unchanged row can be skipped.
        int dirtyBase = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        // The enabled slot is asked of the composer only when the caller left bits 0xc00 clear;
        // otherwise the caller's value for that slot is kept as it is.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changedBoolean(enabled) ? 2048 : 1024) : dirtyBase)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Bit 0x20 of defaults means warning was not supplied. Its slot is then filled with
        // 0x30000 instead of comparing the value.
        int warningDefault = defaults & 0x20;
        if (warningDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(warning) ? 131072 : 65536;
        }
        // The second argument is false only when bit 0 is clear and each slot shows exactly its
        // "unchanged" bit: 0x12493 selects bit 0 plus the low bit of each slot, and 74898 is
        // 0x12492. For example, a changed title sets 32 instead of 16, so bit 4 drops out, the
        // comparison fails and the row is rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The default for warning is applied only inside the executing branch. The restart
            // block below still gets the original defaults mask, so a rerun applies it again.
            if (warningDefault != 0) {
                warning = false;
            }
            long iconColor;
            // Each colour branch opens its own replace group with a distinct key, so the composer
            // can tell which branch ran last time.
            if (!enabled) {
                composer.startReplaceGroup(1666088031);
                iconColor = ColorUtils.withAlpha(0.5F, AppTheme.colors(composer).secondaryTextColor);
                composer.endGroup(false);
            } else if (warning) {
                composer.startReplaceGroup(1666090194);
                iconColor = AppTheme.colors(composer).highlightColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666091732);
                iconColor = AppTheme.colors(composer).accentColor;
                composer.endGroup(false);
            }
            long titleColor;
            if (!enabled) {
                composer.startReplaceGroup(1666095200);
                titleColor = ColorUtils.withAlpha(0.75F, AppTheme.colors(composer).secondaryTextColor);
                composer.endGroup(false);
            } else if (warning) {
                composer.startReplaceGroup(1666097394);
                titleColor = AppTheme.colors(composer).highlightColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666098934);
                titleColor = AppTheme.colors(composer).textColor;
                composer.endGroup(false);
            }
            long subtitleColor;
            if (enabled) {
                composer.startReplaceGroup(109515483);
                subtitleColor = AppTheme.colors(composer).secondaryTextColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(109579560);
                subtitleColor = ColorUtils.withAlpha(0.8F, AppTheme.colors(composer).secondaryTextColor);
                composer.endGroup(false);
            }
            long badgeColor;
            // The warning badge also needs enabled. A disabled warning row gets the muted badge at
            // 0.45 alpha, the same as any disabled row, and an enabled plain row gets it at 0.7.
            if (warning && enabled) {
                composer.startReplaceGroup(109708861);
                badgeColor = AppTheme.colors(composer).highlightContainerColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(109771698);
                badgeColor = ColorUtils.withAlpha(enabled ? 0.7F : 0.45F, AppTheme.colors(composer).mutedColor);
                composer.endGroup(false);
            }
            // The row fills the width and is clickable only while enabled. The values 16 and 14
            // are the padding added to it.
            UiModifier rowModifier = Background.padding(Colors.clickable(SizeModifiers.fillMaxWidth, enabled, null, null, onClick, 14),
                    16.0F, 14.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = FlowUtil.materialize(composer, rowModifier);
            NodeConstructor nodeConstructor = UiNodeSlots.nodeConstructor;
            // Emits the row's layout node. A new node is created while inserting, and otherwise
            // the existing one is reused. Measure policy, local map, compound key hash, the init
            // hook and the modifier are then written to it in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSlots.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeSlots.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = UiNodeSlots.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowKey);
            NodeInitializer initNode = UiNodeSlots.initNode;
            NodeUpdater.apply(initNode, composer);
            NodeSetter setModifier = UiNodeSlots.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The badge is a 40-unit box clipped to a circle and filled with badgeColor, and its
            // content is centred.
            UiModifier badgeModifier = Backgrounds.background(Clipping.clip(SizeModifiers.size(emptyModifier, 40.0F), RoundShapes.circle),
                    badgeColor, BasicShapes.rectangle);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = FlowUtil.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            // Same node setup as the row, with the key hash and init steps folded into one helper.
            NodeUpdates.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // dirty & 0xe passes the icon's slot (bits 1-3) as the change state of the icon's
            // first argument. 0x30 gives fixed bits for its second slot, which receives null here.
            IconKit.icon(icon, null, null, iconColor, composer, dirty & 0xe | 0x30, 4);
            // endGroup(true) closes a node opened by startNode, and endGroup(false) closes a
            // replace group; every group in this file is paired that way.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 14.0F));
            // Weight 1 lets the text column take all the width left over after the badge and the
            // gap.
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, true, new AlignmentFunction(2)),
                    Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = FlowUtil.materialize(composer, textWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            NodeUpdates.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextStyleSpec titleStyle = AppTheme.typography(composer).bodyStyle;
            // dirty >> 3 & 0xe moves the title's slot (bits 4-6) into the first-argument position
            // that text expects. The title uses the body style with medium weight.
            TextField.text(title, null, titleColor, 0L, null, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, dirty >> 3 & 0xe | 0x180000, 0, 131002);
            // The subtitle's slot moves down by 6 in the same way, and it is drawn with the
            // caption style.
            TextField.text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0,
                    AppTheme.typography(composer).captionStyle, composer, dirty >> 6 & 0xe, 24960, 110586);
            // Closes the column node and then the row node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer keeps everything recorded for this group.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets an update block built from the same arguments and the
        // caller's original changed and defaults masks, not the computed dirty bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingRowUpdate(icon, title, subtitle, enabled, onClick, warning, changed, defaults);
        }
    }

    /**
     * Shows the message as label-styled text, followed by a card whose body is built from actions.
     * Both sit in a column spaced by 8.
     */
    public static final void MessageCard(String message, ContentBlock actions, UiComposer composer, int changed) {
        composer.startRestartGroup(-2049667041);
        // Only message is asked of the composer. The actions slot comes only from the caller's
        // changed mask.
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // 0x13 checks bit 0, the message slot's unchanged bit (2) and the actions slot's unchanged
        // bit (16). The last of these can only be set by the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentFunction(2)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = FlowUtil.materialize(composer, emptyModifier);
            NodeConstructor nodeConstructor = UiNodeSlots.nodeConstructor;
            // Same node pattern as the other functions: create while inserting, otherwise reuse,
            // then write the node's properties.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSlots.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiNodeSlots.setLocalMap, composer, locals);
            Integer key = keyHash;
            NodeUpdater.set(UiNodeSlots.setCompositeKeyHash, composer, key);
            NodeUpdater.apply(UiNodeSlots.initNode, composer);
            NodeUpdater.set(UiNodeSlots.setModifier, composer, materialized);
            // The text style and content colour come from ambient locals rather than from
            // AppTheme.
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.local)).labelStyle;
            long contentColor = ((ColorBox) composer.consume(ContentColorLocals.local)).value;
            TextField.text(message, Background.paddingDefault(emptyModifier, 4.0F, 0.0F, 2), contentColor, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe | 0x30, 0, 131064);
            // The card takes its colours from the colour scheme and its shape from the shape
            // local. Its body is the actions block, wrapped as a composable lambda.
            CardColorSet cardColors = CardStyles.cardColors(ComposeHelpers.colorScheme(composer), composer);
            Cards.card(null, ((ShapeSet) composer.consume(ShapeLocals.local)).cardShape, cardColors, null, null,
                    ComposeHelpers.composableLambda(721472007, new ContentLambda(actions, 8), composer), composer, 196608, 25);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextContentRestart(message, actions, changed, 1);
        }
    }

    /**
     * Shows a modal sheet and forwards the labels, availabilities, handlers and mode to
     * SettingsSectionContent as its body. Twenty-two arguments need three masks. changedLow holds
     * ten slots, from title to fourthAvailability. changedMid holds the next ten, from firstLabel
     * to onSecondClick. changedHigh holds onThirdClick and onFourthClick.
     */
    public static final void SettingsSection(String title, SheetState sheetState, ContentBlock header, boolean defaultEnabled,
            String subtitle, String footer, Availability firstAvailability, Availability secondAvailability,
            Availability thirdAvailability, Availability fourthAvailability, String firstLabel, String secondLabel,
            String thirdLabel, String fourthLabel, SettingsMode mode, Lambda0 onDismiss, Lambda0 onDefaultClick,
            Lambda0 onCurrentClick, Lambda0 onFirstClick, Lambda0 onSecondClick, Lambda0 onThirdClick, Lambda0 onFourthClick,
            UiComposer composer, int changedLow, int changedMid, int changedHigh) {
        composer.startRestartGroup(230240372);
        int dirtyLow;
        // Each slot is asked of the composer only when the caller left both of its bits clear. A
        // slot the caller already set is kept as it is.
        if ((changedLow & 6) == 0) {
            dirtyLow = (composer.changed(title) ? 4 : 2) | changedLow;
        } else {
            dirtyLow = changedLow;
        }
        if ((changedLow & 0x30) == 0) {
            dirtyLow |= composer.changed(sheetState) ? 32 : 16;
        }
        if ((changedLow & 0x180) == 0) {
            dirtyLow |= composer.changedInstance(header) ? 256 : 128;
        }
        if ((changedLow & 0xc00) == 0) {
            dirtyLow |= composer.changedBoolean(defaultEnabled) ? 2048 : 1024;
        }
        // unchanged4 to unchanged9 are the "unchanged" bits of slots 4 to 9. They are reused for
        // dirtyMid because its slots sit at the same bit positions.
        int unchanged4 = 8192;
        if ((changedLow & 0x6000) == 0) {
            dirtyLow |= composer.changed(subtitle) ? 16384 : 8192;
        }
        int unchanged5 = 65536;
        if ((changedLow & 0x30000) == 0) {
            dirtyLow |= composer.changed(footer) ? 131072 : 65536;
        }
        int unchanged6 = 524288;
        if ((changedLow & 0x180000) == 0) {
            dirtyLow |= composer.changed(firstAvailability) ? 1048576 : 524288;
        }
        int unchanged7 = 4194304;
        if ((changedLow & 0xc00000) == 0) {
            dirtyLow |= composer.changed(secondAvailability) ? 8388608 : 4194304;
        }
        int unchanged8 = 33554432;
        if ((changedLow & 0x6000000) == 0) {
            dirtyLow |= composer.changed(thirdAvailability) ? 67108864 : 33554432;
        }
        int unchanged9 = 268435456;
        if ((changedLow & 0x30000000) == 0) {
            dirtyLow |= composer.changed(fourthAvailability) ? 536870912 : 268435456;
        }
        int dirtyMid;
        if ((changedMid & 6) == 0) {
            dirtyMid = changedMid | (composer.changed(firstLabel) ? 4 : 2);
        } else {
            dirtyMid = changedMid;
        }
        if ((changedMid & 0x30) == 0) {
            dirtyMid |= composer.changed(secondLabel) ? 32 : 16;
        }
        if ((changedMid & 0x180) == 0) {
            dirtyMid |= composer.changed(thirdLabel) ? 256 : 128;
        }
        if ((changedMid & 0xc00) == 0) {
            dirtyMid |= composer.changed(fourthLabel) ? 2048 : 1024;
        }
        if ((changedMid & 0x6000) == 0) {
            // mode is compared by ordinal, so only a different enum constant counts as a change.
            dirtyMid |= composer.changedInt(mode.ordinal()) ? 16384 : unchanged4;
        }
        if ((changedMid & 0x30000) == 0) {
            dirtyMid |= composer.changedInstance(onDismiss) ? 131072 : unchanged5;
        }
        if ((changedMid & 0x180000) == 0) {
            dirtyMid |= composer.changedInstance(onDefaultClick) ? 1048576 : unchanged6;
        }
        if ((changedMid & 0xc00000) == 0) {
            dirtyMid |= composer.changedInstance(onCurrentClick) ? 8388608 : unchanged7;
        }
        if ((changedMid & 0x6000000) == 0) {
            dirtyMid |= composer.changedInstance(onFirstClick) ? 67108864 : unchanged8;
        }
        if ((changedMid & 0x30000000) == 0) {
            dirtyMid |= composer.changedInstance(onSecondClick) ? 536870912 : unchanged9;
        }
        int dirtyHighBase;
        if ((changedHigh & 6) == 0) {
            dirtyHighBase = changedHigh | (composer.changedInstance(onThirdClick) ? 4 : 2);
        } else {
            dirtyHighBase = changedHigh;
        }
        int dirtyHigh = (changedHigh & 0x30) == 0 ? dirtyHighBase | (composer.changedInstance(onFourthClick) ? 32 : 16) : dirtyHighBase;
        // 0x12492493 selects bit 0 plus the low bit of all ten slots, and 306783378 is 0x12492492.
        // Each of the two words must therefore show every slot unchanged with bit 0 clear. The
        // high word does the same for its two slots using 0x13 and 18.
        if (composer.shouldExecute(dirtyLow & 1,
                (dirtyLow & 0x12492493) != 306783378 || (dirtyMid & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18)) {
            // The handle state is remembered from sheetState and given to the sheet's
            // HandleLambda.
            HandleState handleState = UiHelpers.rememberHandleState(sheetState, composer);
            // In the final mask, dirtyMid >> 15 & 0xe moves onDismiss's slot (bits 16-18) to
            // modalSheet's first argument. dirtyLow << 3 & 0x380 moves sheetState's slot (bits
            // 4-6) to its third argument, matching the call order.
            Sheets.modalSheet(onDismiss, null, sheetState, 0.0F, false, null, ComposeHelpers.sheetShape(composer), 0L, 0L,
                    ComposeHelpers.composableLambda(1980704297, new HandleLambda(handleState, 1), composer), null, null,
                    ComposeHelpers.composableLambda(785845334,
                    new SettingsSectionContent(title, mode, header, defaultEnabled, onDefaultClick, onCurrentClick,
                            firstAvailability, secondAvailability, thirdAvailability, fourthAvailability, onFirstClick,
                            onSecondClick, onThirdClick, onFourthClick, subtitle, footer, firstLabel, secondLabel, thirdLabel,
                            fourthLabel),
                    composer),
                    composer, dirtyMid >> 15 & 0xe | dirtyLow << 3 & 0x380, 3078, 7098);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsSectionUpdate(title, sheetState, header, defaultEnabled, subtitle, footer,
                    firstAvailability, secondAvailability, thirdAvailability, fourthAvailability, firstLabel, secondLabel,
                    thirdLabel, fourthLabel, mode, onDismiss, onDefaultClick, onCurrentClick, onFirstClick, onSecondClick,
                    onThirdClick, onFourthClick, changedLow, changedMid, changedHigh);
        }
    }

    /**
     * Draws one option tile, 76 units tall, as a clickable surface that is enabled only when
     * item.enabled is set. The icon colour is dimmed secondary text at 0.45 alpha when disabled,
     * the highlight colour when selected, and the accent colour otherwise. SettingsItemContent
     * receives the item and that colour.
     */
    public static final void SettingsItem(OptionItem item, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1405181449);
        // Both arguments are always asked of the composer. The caller's changed bits are only ORed
        // in and never stop the comparison.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean enabled = item.enabled;
            boolean selected = item.selected;
            long iconColor;
            if (!enabled) {
                composer.startReplaceGroup(-1759635766);
                iconColor = ColorUtils.withAlpha(0.45F, AppTheme.colors(composer).secondaryTextColor);
                composer.endGroup(false);
            } else if (selected) {
                composer.startReplaceGroup(-1759633348);
                iconColor = AppTheme.colors(composer).highlightColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1759631810);
                iconColor = AppTheme.colors(composer).accentColor;
                composer.endGroup(false);
            }
            Lambda0 onClick = item.onClick;
            boolean clickEnabled = item.enabled;
            UiModifier itemModifier = SizeModifiers.height(modifier, 76.0F);
            CornerShape shape = AppTheme.shapes(composer).itemShape;
            long containerColor;
            // A selected but disabled item keeps the normal container colour.
            if (selected && item.enabled) {
                composer.startReplaceGroup(1286229579);
                containerColor = AppTheme.colors(composer).highlightContainerColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1286299205);
                containerColor = AppTheme.colors(composer).containerColor;
                composer.endGroup(false);
            }
            Surfaces.clickableSurface(onClick, itemModifier, clickEnabled, shape, containerColor, 0L, 0.0F, 0.0F, null, null,
                    ComposeHelpers.composableLambda(-2063792628, new SettingsItemContent(item, iconColor), composer), composer, 0,
                    992);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestart(changed, 11, item, modifier);
        }
    }

    /**
     * Builds the option list and lays it out as a column spaced by 10, made of rows of three
     * equally weighted SettingsItem tiles. The list holds a default entry, then a current entry
     * when a handler for it exists, then four entries driven by the availabilities.
     */
    public static final void SettingsGroup(boolean defaultEnabled, Lambda0 onDefaultClick, Lambda0 onCurrentClick,
            Availability firstAvailability, Availability secondAvailability, Availability thirdAvailability,
            Availability fourthAvailability, Lambda0 onFirstClick, Lambda0 onSecondClick, Lambda0 onThirdClick,
            Lambda0 onFourthClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1032161517);
        // Ten arguments fill dirty's ten three-bit slots, from defaultEnabled at bits 1-3 to
        // onThirdClick at bits 28-30.
        int dirty = changed | (composer.changedBoolean(defaultEnabled) ? 4 : 2) | (composer.changedInstance(onDefaultClick) ? 32 : 16)
                | (composer.changedInstance(onCurrentClick) ? 256 : 128) | (composer.changed(firstAvailability) ? 2048 : 1024)
                | (composer.changed(secondAvailability) ? 16384 : 8192) | (composer.changed(thirdAvailability) ? 131072 : 65536)
                | (composer.changed(fourthAvailability) ? 1048576 : 524288)
                | (composer.changedInstance(onFirstClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onThirdClick) ? 536870912 : 268435456);
        // onFourthClick is the eleventh argument and does not fit in dirty, so it gets its own
        // word. The caller's changed mask plays no part in that word.
        int dirtyLast = !composer.changedInstance(onFourthClick) ? 2 : 4;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyLast & 3) != 2)) {
            // The list is rebuilt on every execution inside its own replace group, because
            // stringResource reads from the composer.
            composer.startReplaceGroup(230242237);
            ListBuilder options = Background.createListBuilder();
            // The default entry is enabled by defaultEnabled and is never selected.
            options.add(new OptionItem(DefaultOptionIcon.create(), UiResources.stringResource(2131493053, composer), defaultEnabled,
                    false, onDefaultClick));
            ListBuilder withCurrent;
            // The current entry appears only when onCurrentClick is non-null, and it is then both
            // enabled and selected. Without it every later option moves one place earlier in the
            // rows. The distinct group keys record which branch ran.
            if (onCurrentClick == null) {
                composer.startReplaceGroup(-110200090);
                composer.endGroup(false);
                withCurrent = options;
            } else {
                composer.startReplaceGroup(-110200089);
                withCurrent = options;
                withCurrent.add(new OptionItem(CurrentOptionIcon.create(), UiResources.stringResource(2131493035, composer), true,
                        true, onCurrentClick));
                composer.endGroup(false);
            }
            ListBuilder allOptions = withCurrent;
            // The four remaining entries are enabled only when their Availability is available,
            // and none of them is selected.
            allOptions.add(new OptionItem(UiResources.firstOptionIcon(), UiResources.stringResource(2131493522, composer),
                    firstAvailability.available, false, onFirstClick));
            allOptions.add(new OptionItem(SecondOptionIcon.create(), UiResources.stringResource(2131493524, composer),
                    secondAvailability.available, false, onSecondClick));
            allOptions.add(new OptionItem(UiHelpers.thirdOptionIcon(), UiResources.stringResource(2131493521, composer),
                    thirdAvailability.available, false, onThirdClick));
            allOptions.add(new OptionItem(FourthOptionIcon.create(), UiResources.stringResource(2131493519, composer),
                    fourthAvailability.available, false, onFourthClick));
            ListBuilder optionList = Background.buildList(allOptions);
            composer.endGroup(false);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentFunction(2)),
                    Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = FlowUtil.materialize(composer, EmptyModifier.INSTANCE);
            NodeConstructor nodeConstructor = UiNodeSlots.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSlots.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiNodeSlots.setLocalMap, composer, locals);
            Integer key = keyHash;
            NodeUpdater.set(UiNodeSlots.setCompositeKeyHash, composer, key);
            NodeUpdater.apply(UiNodeSlots.initNode, composer);
            NodeUpdater.set(UiNodeSlots.setModifier, composer, materialized);
            composer.startReplaceGroup(-1677788766);
            // Splits the options into rows of three.
            CollectionUtils.checkWindowSizeStep(3, 3);
            // Example with 5 options and no current entry: fullRows is 1, partialRow is 1, and
            // rows gets capacity 2. Start 0 takes 3 items, start 3 takes the remaining 2, and
            // start 6 ends the loop. With 6 options, both rows are full.
            int optionCount = optionList.count();
            int fullRows = optionCount / 3;
            int partialRow = optionCount % 3 == 0 ? 0 : 1;
            ArrayList rows = new ArrayList<>(fullRows + partialRow);
            // The check start >= 0 ends the loop if start + 3 ever overflows.
            for (int start = 0; start >= 0 && start < optionCount; start += 3) {
                int rowSize = optionCount - start;
                if (3 <= rowSize) {
                    rowSize = 3;
                }
                ArrayList row = new ArrayList<>(rowSize);
                for (int index = 0; index < rowSize; index++) {
                    row.add(optionList.get(index + start));
                }
                rows.add(row);
            }
            for (List rowItems : (ArrayList<List>) rows) {
                FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentFunction(2)),
                        Alignments.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                UiModifier rowMaterialized = FlowUtil.materialize(composer, fillWidth);
                NodeConstructor rowConstructor = UiNodeSlots.nodeConstructor;
                // Each row is its own full-width node, top-aligned, with its tiles spaced by 10.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSlots.setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(UiNodeSlots.setLocalMap, composer, rowLocals);
                Integer rowKey = rowKeyHash;
                NodeUpdater.set(UiNodeSlots.setCompositeKeyHash, composer, rowKey);
                NodeUpdater.apply(UiNodeSlots.initNode, composer);
                NodeUpdater.set(UiNodeSlots.setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(-1078685920);
                Iterator iterator = rowItems.iterator();
                while (iterator.hasNext()) {
                    // Each tile gets weight 1, so all three places share the row width equally.
                    // Passing 0 for changed makes SettingsItem do its own comparisons.
                    SettingsItem((OptionItem) iterator.next(), new WeightModifier(1.0F, true), composer, 0);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-1078681400);
                // Pads a short last row with empty weighted spacers.
                int missing = 3 - rowItems.size();
                for (int spacerIndex = 0; spacerIndex < missing; spacerIndex++) {
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the replace group around the rows, then the column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsGroupUpdate(defaultEnabled, onDefaultClick, onCurrentClick, firstAvailability,
                    secondAvailability, thirdAvailability, fourthAvailability, onFirstClick, onSecondClick, onThirdClick,
                    onFourthClick, changed);
        }
    }

    /**
     * Maps an access method to an Availability, calling nothing but the status getters. Ordinals 0
     * and 2 are always unavailable, each with its own message resource. Ordinal 1 checks the
     * binder, then the permission, then the service, and reports the first check that fails. Only
     * when all three pass does it return the no-argument Availability.
     */
    public static final Availability statusMessage(AccessMethod method, ShizukuFileManager.Status status) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new Availability(false, Integer.valueOf(2131493323));
                }
                // Any other ordinal goes to Errors.noWhenBranchMatched. The null is returned only
                // if that call comes back.
                Errors.noWhenBranchMatched();
                return null;
            }
            if (!status.getBinderAvailable()) {
                return new Availability(false, Integer.valueOf(2131493896));
            }
            if (!status.getPermissionGranted()) {
                return new Availability(false, Integer.valueOf(2131493897));
            }
            if (!status.getServiceAvailable()) {
                return new Availability(false, Integer.valueOf(2131493898));
            }
            return new Availability();
        }
        return new Availability(false, Integer.valueOf(2131493895));
    }

    /**
     * Only the constant that the switch map assigns to 3 runs its check elsewhere. StatusCheckTask
     * runs in the IO dispatcher context, and its result comes back through the continuation, with
     * status unused. Every other method goes straight to statusMessage and returns at once.
     */
    public static final Object checkPermission(AccessMethod method, ShizukuFileManager.Status status,
            SuspendContinuation continuation) {
        switch (WhenMappings.$SwitchMap$unnamed$AccessMethod[method.ordinal()]) {
            case 3:
                {
                    DispatcherSet dispatchers = DispatcherRegistry.instance;
                    return Coroutines.withContext(DefaultDispatchers.io, new StatusCheckTask(2, null), continuation);
                }
            default:
                return statusMessage(method, status);
        }
    }

    /**
     * Returns fallback when available. Otherwise it returns the string of the message resource, or
     * fallback when there is no resource.
     */
    public static final String resolveText(Availability availability, String fallback, UiComposer composer) {
        if (availability.available) {
            composer.startReplaceGroup(1691466558);
            composer.endGroup(false);
            return fallback;
        }
        // This outer group wraps the nested null and non-null groups, so the unavailable path
        // closes two groups before returning, in either case.
        composer.startReplaceGroup(1691510051);
        Number messageRes = availability.messageRes;
        String message;
        if (messageRes == null) {
            composer.startReplaceGroup(1691522078);
            composer.endGroup(false);
            message = null;
        } else {
            composer.startReplaceGroup(1691522079);
            message = UiResources.stringResource(messageRes.intValue(), composer);
            composer.endGroup(false);
        }
        String text = message != null ? message : fallback;
        composer.endGroup(false);
        return text;
    }
}
