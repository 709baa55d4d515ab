/*
 * Builds the Jetpack Compose pieces of an access-method picker and decides whether each method can
 * be used. SettingsSection opens a modal sheet whose content lambda receives every label,
 * availability and click callback. SettingsGroup turns those into a list of OptionItem tiles and
 * lays them out three per row, drawing each through SettingsItem; SettingRow and MessageCard are
 * standalone row and card building blocks. statusMessage and checkPermission map a LoadMode and a
 * Shizuku status to an Availability, and resolveText chooses the text to show for one. Every
 * composable follows the same restartable pattern: it compares its arguments, skips its body when
 * nothing changed, and registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

/**
 * Holds only static functions; being abstract, it is never instantiated.
 */
public abstract class PermissionSettingsKt {
    /**
     * Draws one full-width clickable row: a circular 40-unit badge with the icon, a 14-unit gap,
     * then the title over a subtitle in a column that takes the remaining width. The enabled and
     * warning flags pick every colour, and enabled also gates the click.
     */
    public static final void SettingRow(ImageVector icon, String title, String subtitle, boolean enabled, Function0<Unit> onClick,
            boolean warning, Composer composer, int changed, int defaults) {
        // The restart group brackets the whole body so the runtime can rerun just this call; it
        // must be closed by endRestartGroup on both the execute and the skip path.
        composer.startRestartGroup(-1151337651);
        // Records which arguments changed so an unchanged row can be skipped.
        int dirtyBase = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        // Each argument owns a three-bit slot in dirty, starting at bit 1. A slot is only
        // recomputed when the caller left it empty, so for enabled (bits 10 and 11, mask 0xc00) a
        // caller-supplied state is kept as is.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changed(enabled) ? 2048 : 1024) : dirtyBase)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Bit 5 of defaults means the caller omitted warning, the sixth argument.
        int warningDefault = defaults & 0x20;
        if (warningDefault != 0) {
            // An omitted warning fills its slot with 0x30000, so that argument never counts as
            // changed.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(warning) ? 131072 : 65536;
        }
        // 0x12493 picks bit 0 plus the low bit of all six slots; the body may be skipped only when
        // the result is exactly 74898 (0x12492), meaning every slot says "same" and bit 0, the
        // forced-run flag, is clear.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (warningDefault != 0) {
                // The default is applied inside the executing branch; on the skip path warning
                // stays as passed, and the restart lambda re-applies the default because defaults
                // is handed on unchanged.
                warning = false;
            }
            long iconColor;
            // Disabled wins over warning. For example, enabled=false with warning=true gives
            // onSurfaceVariant at 0.5 alpha, not primary. Each branch sits in its own replace
            // group so that switching branches replaces that group instead of misreading another
            // branch's slots.
            if (!enabled) {
                composer.startReplaceGroup(1666088031);
                iconColor = ComposeJSettings.withAlpha(0.5F, ComposeJSettings.onSurfaceVariant(scheme(composer)));
                composer.endReplaceGroup();
            } else if (warning) {
                composer.startReplaceGroup(1666090194);
                iconColor = ComposeJSettings.primary(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666091732);
                iconColor = PermissionSettingsParts.secondary(scheme(composer));
                composer.endReplaceGroup();
            }
            long titleColor;
            // The title follows the same precedence as the icon, but a disabled title keeps more
            // of its colour (alpha 0.75 against 0.5).
            if (!enabled) {
                composer.startReplaceGroup(1666095200);
                titleColor = ComposeJSettings.withAlpha(0.75F, ComposeJSettings.onSurfaceVariant(scheme(composer)));
                composer.endReplaceGroup();
            } else if (warning) {
                composer.startReplaceGroup(1666097394);
                titleColor = ComposeJSettings.primary(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666098934);
                titleColor = PermissionSettingsParts.onSurface(scheme(composer));
                composer.endReplaceGroup();
            }
            long subtitleColor;
            // The subtitle ignores warning: onSurfaceVariant when enabled, at 0.8 alpha otherwise.
            if (enabled) {
                composer.startReplaceGroup(109515483);
                subtitleColor = ComposeJSettings.onSurfaceVariant(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(109579560);
                subtitleColor = ComposeJSettings.withAlpha(0.8F, ComposeJSettings.onSurfaceVariant(scheme(composer)));
                composer.endReplaceGroup();
            }
            long badgeColor;
            // Only a row that is both warning and enabled gets primaryContainer. Every other row
            // gets surfaceVariant at 0.7 alpha, or 0.45 when disabled.
            if (warning && enabled) {
                composer.startReplaceGroup(109708861);
                badgeColor = PermissionSettingsParts.primaryContainer(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(109771698);
                badgeColor = ComposeJSettings.withAlpha(enabled ? 0.7F : 0.45F, ComposeJSettings.surfaceVariant(scheme(composer)));
                composer.endReplaceGroup();
            }
            // Passing enabled into the clickable modifier is what stops a disabled row from
            // reacting to taps; padding is applied after the click area, so the padded region is
            // clickable too.
            Modifier rowModifier = ComposeJSettings.padding(ComposeJSettings.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), enabled, onClick, 14),
                    16.0F, 14.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row stacks children from the start edge and centres them vertically; the same
            // steps below repeat for the badge box and the text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The composite key hash, the current locals and the materialized modifier are all
            // read before the node is started, so they belong to this call's position and not to
            // the child's.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later runs the existing node
            // is reused, and nodeSet writes only the properties that differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash, deactivation hook and modifier are written in this
            // order for every node in the file.
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, rowKey);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(initNode, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, rowMaterialized);
            Modifier emptyModifier = Modifier.Companion;
            // The badge modifier sizes to 40, clips to a circle, then paints badgeColor; because
            // it is clipped first, the rectangle-shaped background shows as a circle.
            Modifier badgeModifier = ComposeJSettings.background(ClipKt.clip(PermissionSettingsParts.size(emptyModifier, 40.0F), RoundedCornerShapeKt.getCircleShape()),
                    badgeColor, RectangleShapeKt.getRectangleShape());
            // The box centres its single child, the icon.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, boxPolicy);
            nodeSet(setLocalMap, composer, boxLocals);
            nodeSet(setKeyHash, composer, boxKeyHash); nodeReconcile(initNode, composer);
            nodeSet(setModifier, composer, boxMaterialized);
            // dirty & 0xe hands the icon's own slot to the icon call, and 0x30 marks the null
            // content description as never changing.
            ComposeJSettings.icon(icon, null, null, iconColor, 4, composer, dirty & 0xe | 0x30);
            // Closes the badge box; the three endNode calls must mirror the three
            // startReusableNode calls (box here, then column, then row).
            composer.endNode();
            SpacerKt.Spacer(PermissionSettingsParts.size(emptyModifier, 14.0F), composer, 0);
            // A weight of 1 with fill=true makes the text column take all width left after the
            // badge and spacer.
            Modifier textWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(2.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocals);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(initNode, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            // Shifting dirty right by 3 moves the title's slot (slot 1) into slot 0 for the text
            // call. The title is drawn in bodyLarge raised to weight 500.
            ComposeJSettings.text(title, null, titleColor, ComposeJSettings.withWeight(titleStyle, 500), 0, composer, dirty >> 3 & 0xe);
            // Shifting by 6 moves the subtitle's slot (slot 2) into slot 0 in the same way.
            PermissionSettingsParts.textLines(subtitle, null, subtitleColor,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), 2, 0, composer, dirty >> 6 & 0xe);
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the runtime jumps over the stored groups and keeps the previously
            // emitted nodes.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state, in which
        // case no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copied into an effectively final local because warning may have been reassigned by
            // the default step, and a lambda cannot capture a reassigned parameter.
            boolean w = warning;
            scope.updateScope((c, f) -> {
                // OR-ing 1 into changed forces the rerun to execute instead of skipping;
                // updateChangedFlags adapts the caller's flags for reuse.
                SettingRow(icon, title, subtitle, enabled, onClick, w, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a labelLarge message with 4 units of padding, then a medium-shaped Card whose content
     * is the actions lambda, stacked with 8 units between them.
     */
    public static final void MessageCard(String message, Function2<? super Composer, ? super Integer, Unit> actions, Composer composer, int changed) {
        composer.startRestartGroup(-2049667041);
        // Only message is compared here; the actions lambda's slot comes only from the caller's
        // changed bits.
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        // 0x13 checks bit 0 and the low bit of both slots; 18 means both report "same" and no run
        // is forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(8.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer key = keyHash;
            nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
            nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
            // The text takes the content colour in force (def bit 0x4 leaves Text's colour unset).
            ComposeJSettings.text(message, ComposeJSettings.padding(emptyModifier, 4.0F, 0.0F), 0L, labelStyle, 4, composer, dirty & 0xe | 0x30);
            // Default card colours come from the theme; the trailing 6 marks the call as having no
            // changing inputs.
            CardColors cardColors = CardDefaults.INSTANCE.cardColors(composer, 6);
            // The card content is a remembered composable lambda keyed 721472007, so the same
            // lambda instance survives recomposition; the flag 196608 marks the content slot as
            // fixed, and 25 lists the card arguments left to their defaults.
            CardKt.Card(null, MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium(), cardColors, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(721472007, true, (Function3<ColumnScope, Composer, Integer, Unit>) (col, c, ch) -> {
                        // Inside the card the actions lambda is invoked with changed 0, so it
                        // decides for itself whether to skip.
                        if (c.shouldExecute((ch & 0x11) != 16, ch & 1)) {
                            actions.invoke(c, 0);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 196608, 25);
            // Closes the column node opened for the message and card.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                MessageCard(message, actions, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Hosts the access-method chooser in a modal bottom sheet driven by sheetState, closing
     * through onDismiss. All twenty-two non-composer arguments are forwarded into a kp content
     * lambda, so this function mainly decides whether that sheet needs recomposing.
     */
    public static final void SettingsSection(String title, SheetState sheetState, Function2<? super Composer, ? super Integer, Unit> header, boolean defaultEnabled,
            String subtitle, String footer, Availability firstAvailability, Availability secondAvailability,
            Availability thirdAvailability, Availability fourthAvailability, String firstLabel, String secondLabel,
            String thirdLabel, String fourthLabel, SettingsMode mode, Function0<Unit> onDismiss, Function0<Unit> onDefaultClick,
            Function0<Unit> onCurrentClick, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick, Function0<Unit> onThirdClick, Function0<Unit> onFourthClick,
            Composer composer, int changedLow, int changedMid, int changedHigh) {
        composer.startRestartGroup(230240372);
        int dirtyLow;
        // The twenty-two arguments are spread over three flag words: ten slots each in changedLow
        // and changedMid, and two in changedHigh. Each slot is compared only when the caller left
        // it empty.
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
            dirtyLow |= composer.changed(defaultEnabled) ? 2048 : 1024;
        }
        // These "unchanged" constants equal the same-code for slots 4 to 9 and are reused for the
        // matching slots of dirtyMid.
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
            // mode is compared by its ordinal as an int, so two equal enum constants never count
            // as a change.
            dirtyMid |= composer.changed(mode.ordinal()) ? 16384 : unchanged4;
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
        // The last word holds only onThirdClick (slot 0) and onFourthClick (slot 1).
        int dirtyHigh = (changedHigh & 0x30) == 0 ? dirtyHighBase | (composer.changedInstance(onFourthClick) ? 32 : 16) : dirtyHighBase;
        // The sheet recomposes if any slot in any of the three words differs from "same"
        // (306783378 is 0x12492492, the all-same pattern for ten slots) or if bit 0 of the first
        // word forces a run.
        if (composer.shouldExecute(
                (dirtyLow & 0x12492493) != 306783378 || (dirtyMid & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18, dirtyLow & 1)) {
            // The sheet keeps its default shape and drag handle.
            PermissionSettingsParts.modalSheet(onDismiss, sheetState,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(785845334, true,
                            new kp(title, mode, header, defaultEnabled, onDefaultClick, onCurrentClick, firstAvailability, secondAvailability,
                                    thirdAvailability, fourthAvailability, onFirstClick, onSecondClick, onThirdClick, onFourthClick, subtitle, footer,
                                    firstLabel, secondLabel, thirdLabel, fourthLabel), composer, 54),
                    composer, 0);
        } else {
            // Skipping keeps the existing sheet and its content untouched.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Only the first word gets the forced-run bit, because bit 0 of changedLow is the
                // single force flag for the whole call.
                SettingsSection(title, sheetState, header, defaultEnabled, subtitle, footer, firstAvailability, secondAvailability,
                        thirdAvailability, fourthAvailability, firstLabel, secondLabel, thirdLabel, fourthLabel, mode, onDismiss,
                        onDefaultClick, onCurrentClick, onFirstClick, onSecondClick, onThirdClick, onFourthClick, c,
                        RecomposeScopeImplKt.updateChangedFlags(changedLow | 1), RecomposeScopeImplKt.updateChangedFlags(changedMid),
                        RecomposeScopeImplKt.updateChangedFlags(changedHigh));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one option tile 76 units high on a medium-shaped clickable surface. The item supplies
     * the label, flags and click, and the caller's modifier (a row weight in SettingsGroup) sizes
     * it.
     */
    public static final void SettingsItem(OptionItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1405181449);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Compares item and modifier only; a change inside a mutable item would not be seen unless
        // the item itself compares unequal.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean enabled = item.enabled;
            boolean selected = item.selected;
            long iconColor;
            // The icon colour follows disabled, then selected, then the default secondary colour.
            // A selected but disabled item therefore gets the faded 0.45 alpha colour.
            if (!enabled) {
                composer.startReplaceGroup(-1759635766);
                iconColor = ComposeJSettings.withAlpha(0.45F, ComposeJSettings.onSurfaceVariant(scheme(composer)));
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-1759633348);
                iconColor = ComposeJSettings.primary(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1759631810);
                iconColor = PermissionSettingsParts.secondary(scheme(composer));
                composer.endReplaceGroup();
            }
            // The item's enabled flag is used twice: it gates the surface click and it picks the
            // colours.
            Function0<Unit> onClick = item.onClick;
            boolean clickEnabled = item.enabled;
            // Height is applied to the incoming modifier, so a weight supplied by the caller is
            // kept.
            Modifier itemModifier = PermissionSettingsParts.height(modifier, 76.0F);
            Shape shape = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium();
            long containerColor;
            // The container is primaryContainer only for a selected and enabled item; a selected
            // but disabled item falls back to surfaceContainerHigh like any other tile.
            if (selected && item.enabled) {
                composer.startReplaceGroup(1286229579);
                containerColor = PermissionSettingsParts.primaryContainer(scheme(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1286299205);
                containerColor = PermissionSettingsParts.surfaceContainerHigh(scheme(composer));
                composer.endReplaceGroup();
            }
            // The tile content is built by optionItemContent from the item and the chosen icon
            // colour, remembered under key -2063792628.
            PermissionSettingsParts.clickableSurface(onClick, itemModifier, clickEnabled, shape, containerColor,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2063792628, true,
                            (Function2) PermissionSettingsParts.optionItemContent(item, iconColor), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                SettingsItem(item, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the option list and lays it out as a 10-unit-spaced column of rows, three tiles per
     * row. The order is default, an optional current entry, then the direct, root, root-mount and
     * Shizuku methods.
     */
    public static final void SettingsGroup(boolean defaultEnabled, Function0<Unit> onDefaultClick, Function0<Unit> onCurrentClick,
            Availability firstAvailability, Availability secondAvailability, Availability thirdAvailability,
            Availability fourthAvailability, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick, Function0<Unit> onThirdClick,
            Function0<Unit> onFourthClick, Composer composer, int changed) {
        composer.startRestartGroup(-1032161517);
        // Eleven arguments fill slots 0 to 10 of dirty; the twelfth, onFourthClick, does not fit
        // and gets its own word.
        int dirty = changed | (composer.changed(defaultEnabled) ? 4 : 2) | (composer.changedInstance(onDefaultClick) ? 32 : 16)
                | (composer.changedInstance(onCurrentClick) ? 256 : 128) | (composer.changed(firstAvailability) ? 2048 : 1024)
                | (composer.changed(secondAvailability) ? 16384 : 8192) | (composer.changed(thirdAvailability) ? 131072 : 65536)
                | (composer.changed(fourthAvailability) ? 1048576 : 524288)
                | (composer.changedInstance(onFirstClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onThirdClick) ? 536870912 : 268435456);
        // dirtyLast uses 2 for "same" and 4 for "different", the same codes as slot 0.
        int dirtyLast = !composer.changedInstance(onFourthClick) ? 2 : 4;
        // The group may be skipped only when all eleven slots and onFourthClick report "same" and
        // no run is forced.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyLast & 3) != 2, dirty & 1)) {
            // The list is built inside a replace group because the optional current entry changes
            // how many string resources are read.
            composer.startReplaceGroup(230242237);
            List<OptionItem> options = CollectionsKt.createListBuilder();
            // The default option always comes first; its usable state comes from defaultEnabled.
            options.add(new OptionItem(PermissionSettingsParts.getDefaultOptionIcon(), StringResources_androidKt.stringResource(R.string.common_default, composer, 0), defaultEnabled,
                    false, onDefaultClick));
            List<OptionItem> withCurrent;
            // A null onCurrentClick leaves out the current entry, giving 5 options instead of 6.
            // The empty replace group keeps the group structure the same on both paths.
            if (onCurrentClick == null) {
                composer.startReplaceGroup(-110200090);
                composer.endReplaceGroup();
                withCurrent = options;
            } else {
                composer.startReplaceGroup(-110200089);
                withCurrent = options;
                withCurrent.add(new OptionItem(PermissionSettingsParts.getCurrentOptionIcon(), StringResources_androidKt.stringResource(R.string.common_confirm, composer, 0), true,
                        true, onCurrentClick));
                composer.endReplaceGroup();
            }
            List<OptionItem> allOptions = withCurrent;
            // Each method tile's enabled flag is taken directly from its Availability, so a method
            // with available=false shows as a disabled tile.
            allOptions.add(new OptionItem(PermissionSettingsParts.getDirectOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_direct, composer, 0),
                    firstAvailability.available, false, onFirstClick));
            allOptions.add(new OptionItem(PermissionSettingsParts.getRootOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_root, composer, 0),
                    secondAvailability.available, false, onSecondClick));
            allOptions.add(new OptionItem(PermissionSettingsParts.getRootMountOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_root_mount, composer, 0),
                    thirdAvailability.available, false, onThirdClick));
            allOptions.add(new OptionItem(PermissionSettingsParts.getShizukuOptionIcon(), StringResources_androidKt.stringResource(R.string.access_method_shizuku, composer, 0),
                    fourthAvailability.available, false, onFourthClick));
            // build seals the list builder; it is not changed after this point.
            List<OptionItem> optionList = CollectionsKt.build(allOptions);
            composer.endReplaceGroup();
            // The column opens before any row, and each row below is its own child node.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(10.0F),
                    Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer key = keyHash;
            nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key);
            nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-1677788766);
            // Splits the options into rows of three.
            SlidingWindowKt.checkWindowSizeStep(3, 3);
            // Chunking example: with 6 options, fullRows=2 and partialRow=0, giving two rows of
            // three. With 5 options, fullRows=1 and partialRow=1, so the list is sized for 2 rows.
            int optionCount = optionList.size();
            int fullRows = optionCount / 3;
            int partialRow = optionCount % 3 == 0 ? 0 : 1;
            ArrayList rows = new ArrayList<>(fullRows + partialRow);
            // The start >= 0 check stops the loop if start += 3 ever overflows to a negative
            // value.
            for (int start = 0; start >= 0 && start < optionCount; start += 3) {
                int rowSize = optionCount - start;
                // rowSize is clamped to 3; at start=3 with 5 options, rowSize stays 2.
                if (3 <= rowSize) {
                    rowSize = 3;
                }
                ArrayList row = new ArrayList<>(rowSize);
                for (int index = 0; index < rowSize; index++) {
                    row.add(optionList.get(index + start));
                }
                rows.add(row);
            }
            // Each chunk becomes a full-width row with 10 units between tiles, aligned to the top.
            for (List rowItems : (ArrayList<List>) rows) {
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PermissionSettingsParts.spacedAcross(10.0F),
                        Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                Integer rowKey = rowKeyHash;
                nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKey);
                nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                // Tiles sit in their own replace group, separate from the spacers, so a change in
                // the tile count does not shift the spacer groups.
                composer.startReplaceGroup(-1078685920);
                Iterator iterator = rowItems.iterator();
                while (iterator.hasNext()) {
                    // Every tile gets weight 1, so the tiles in a row share its width equally.
                    SettingsItem((OptionItem) iterator.next(), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1078681400);
                // Pads a short last row with empty weighted spacers.
                int missing = 3 - rowItems.size();
                // missing is 0 for a full row and, with 5 options, 1 for the second row. Its
                // weighted spacer keeps the two tiles at one third of the width each instead of
                // stretching them.
                for (int spacerIndex = 0; spacerIndex < missing; spacerIndex++) {
                    SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the current row node before the next chunk opens its own.
                composer.endNode();
            }
            // Closes the rows' replace group and then the column node, the reverse of the order
            // they were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                SettingsGroup(defaultEnabled, onDefaultClick, onCurrentClick, firstAvailability, secondAvailability, thirdAvailability,
                        fourthAvailability, onFirstClick, onSecondClick, onThirdClick, onFourthClick, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps a method to an Availability by ordinal. Ordinal 0 is unsupported and ordinal 2 is
     * unavailable, both with a message. Ordinal 1 is decided by the Shizuku status, and any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static final Availability statusMessage(LoadMode method, ShizukuFileManager.Status status) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new Availability(false, Integer.valueOf(R.string.access_method_unavailable));
                }
                // An ordinal above 2 has no branch.
                throw new NoWhenBranchMatchedException();
            }
            // The checks run binder, then permission, then service, and the first failure names
            // the message. For example, a live binder with no permission grant yields
            // shizuku_permission_denied whatever the service state.
            if (!status.getBinderAvailable()) {
                return new Availability(false, Integer.valueOf(R.string.shizuku_binder_unavailable));
            }
            if (!status.getPermissionGranted()) {
                return new Availability(false, Integer.valueOf(R.string.shizuku_permission_denied));
            }
            if (!status.getServiceAvailable()) {
                return new Availability(false, Integer.valueOf(R.string.shizuku_service_unavailable));
            }
            // Reached only when all three status checks pass; it returns an Availability built
            // with its default values.
            return new Availability();
        }
        // Ordinal 0 skips the status entirely.
        return new Availability(false, Integer.valueOf(R.string.access_method_unsupported));
    }

    /**
     * Suspends for Root, asking the main shell for root on the IO dispatcher; every other method is
     * answered at once from statusMessage.
     */
    public static final Object checkPermission(LoadMode method, ShizukuFileManager.Status status,
            Continuation<? super Availability> continuation) {
        // Root returns whatever withContext returns, which may be the coroutine suspension marker
        // instead of an Availability; every other method ignores the continuation.
        switch (method) {
            case Root:
                {
                    // getRootCheck supplies the block run on the IO dispatcher, whose result
                    // becomes the Availability.
                    return BuildersKt.withContext(Dispatchers.getIO(), PermissionSettingsParts.getRootCheck(), continuation);
                }
            default:
                return statusMessage(method, status);
        }
    }

    /**
     * Returns fallback when available. Otherwise it returns the resource text named by messageRes,
     * or fallback if there is none. Example: available=false with messageRes=null gives fallback;
     * available=false with shizuku_binder_unavailable gives that string.
     */
    public static final String resolveText(Availability availability, String fallback, Composer composer) {
        if (availability.available) {
            composer.startReplaceGroup(1691466558);
            composer.endReplaceGroup();
            return fallback;
        }
        composer.startReplaceGroup(1691510051);
        Integer messageRes = availability.messageRes;
        String message;
        // The null and non-null branches use separate replace groups because only one of them
        // reads a string resource.
        if (messageRes == null) {
            composer.startReplaceGroup(1691522078);
            composer.endReplaceGroup();
            message = null;
        } else {
            composer.startReplaceGroup(1691522079);
            message = StringResources_androidKt.stringResource(messageRes.intValue(), composer, 0);
            composer.endReplaceGroup();
        }
        // The fallback only applies when no message resource was given, since stringResource
        // returns a non-null String.
        String text = message != null ? message : fallback;
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Reads the theme's colour scheme at the current point in the composition; each colour branch
     * calls it inside its own replace group.
     */
    private static ColorScheme scheme(Composer c) {
        return MaterialTheme.INSTANCE.getColorScheme(c, MaterialTheme.$stable);
    }

    /** `Updater.set`: sets a node property when it is new or changed. */
    private static void nodeSet(Function2 setter, Composer c, Object v) {
        // The last value is kept in the composer's slot table. When equal values come back on a
        // later run, the node is left untouched, so unchanged properties cost no node update.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            // The remembered value is updated before the change is queued, so the next run
            // compares against the new value.
            c.apply(v, setter);
        }
    }

    /** `Updater.reconcile`: runs a node hook. */
    private static void nodeReconcile(Function1 hook, Composer c) {
        // The hook is queued with the other node changes instead of running at once, so it sees
        // the node and not the composer.
        c.apply(Unit.INSTANCE, (n, u) -> {
            hook.invoke(n);
            return Unit.INSTANCE;
        });
    }
}
