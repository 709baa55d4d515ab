/*
 * Builds a settings screen and the reusable rows, cards and headers it is made of, on top of the
 * Compose runtime and Material 3. Each composable follows the same restart protocol: it opens a
 * restart group, folds per-argument change checks into a dirty mask, runs its body only when
 * shouldExecute allows it, and otherwise skips to the group end. At the end it registers a lambda
 * that calls itself again with bit 0 set, which forces a run. Layout nodes are emitted by hand
 * through startReusableNode, createNode or useNode and the private nodeSet and nodeReconcile
 * helpers, in a fixed order. SettingsScreen collects state from the settings store, the mode,
 * module, ShizukuFileManager and view-model flows, and derives a ModuleReport and two
 * activity-result launchers before handing them to the scaffold content, while StatusCard renders
 * an Availability together with a ModuleReport.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.navigation.NavController;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import me.ralvodex.app.platform.shizuku.ShizukuFileManager;

/**
 * A holder for static composable functions only; nothing here creates or needs an instance.
 */
public abstract class ComposeUiHelpers {

    /**
     * Shows a persistent tooltip with title and message over an anchor drawn by
     * ComposeJSettings.infoAnchor. The tooltip box always gets Modifier.Companion. The modifier
     * argument only comes back through the restart lambda when the body is skipped.
     */
    public static final void InfoOverlay(String title, String message, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2046442608);
        // Change flags: two bits per parameter, telling the composer whether it differs from the last pass
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // A worked case: title unchanged adds 2, message unchanged adds 16, and 0x180 marks the
        // modifier slot static, so dirty is 402 and dirty & 0x93 is 2+16+128 = 146, which allows a
        // skip. If the message changed it adds 32 instead, the masked value is 130, and the body
        // runs. Bit 0 from a forced restart also makes the value differ from 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The tooltip starts hidden and is persistent. The state lives in a composition slot,
            // so whether it is showing survives recomposition.
            TooltipState overlayState = TooltipKt.rememberTooltipState(false, true, null, composer, 48, 5);
            Object remembered = composer.rememberedValue();
            // The scope is created only while this slot is still empty, which is the first
            // composition. Every later pass reuses it, so the anchor always receives the same
            // scope for as long as this call site stays composed.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            PopupPositionProvider config = ComposeJSettings.tooltipPosition(composer, 0);
            // The tooltip body is remembered under its key, so the lambda instance stays stable
            // across passes while still seeing the current title and message.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(698067813, true, (Function3<TooltipScope, Composer, Integer, Unit>) (ts, c, ch) -> {
                ComposeJSettings.infoTooltip(ts, title, message, c, 0); return Unit.INSTANCE; }, composer, 54);
            // The anchor lambda gets both the remembered scope and the tooltip state. It is the
            // only place either one is passed on.
            Function2 actions = (Function2) ComposableLambdaKt.rememberComposableLambda(820085837, true, (Function2<Composer, Integer, Unit>) (c, ch) -> {
                ComposeJSettings.infoAnchor(coroutineScope, overlayState, c, 0); return Unit.INSTANCE; }, composer, 54);
            Modifier defaultModifier = Modifier.Companion;
            TooltipKt.TooltipBox(config, content, overlayState, defaultModifier, null, false, false, false, actions, composer, 100666416, 240);
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group read observable state. Otherwise
        // the lambda lets the runtime rerun just this call, with bit 0 set so shouldExecute is
        // forced true.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { InfoOverlay(title, message, m, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a full-width tappable row: a leading icon (with a status badge when showIndicator is
     * true), a title with a dimmed summary, and a trailing arrow. A tap anywhere on the row calls
     * onClick. Bit 0x20 of defaults means showIndicator was not given and falls back to false.
     */
    public static final void ActionRow(ImageVector icon, String title, String summary, Function0<Unit> onClick, Modifier modifier,
            boolean showIndicator, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1067629284);
        // Each argument occupies three bits, starting at bit 1: icon uses 2 or 4, title 16 or 32,
        // summary 128 or 256 and onClick 1024 or 2048, where the higher value means changed.
        // 0x6000 marks the modifier slot as static.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(summary) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        int withModifier = dirty | 0x6000;
        int indicatorDefault = defaults & 0x20;
        int flags;
        // With the indicator defaulted, 0x36000 marks both the modifier and showIndicator slots
        // static, because the default value cannot change between passes.
        if (indicatorDefault != 0) {
            flags = dirty | 0x36000;
        } else {
            flags = withModifier | (composer.changed(showIndicator) ? 131072 : 65536);
        }
        Modifier resultModifier;
        // 0x12493 picks bit 0 plus the low bit of each of the six slots. The body may be skipped
        // only when the result equals 74898 (2+16+128+1024+8192+65536), meaning every slot
        // reported "same" or "static" and no restart is forced.
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            // The default is applied inside the executing branch, so the restart lambda below
            // captures the resolved false and not the caller's value.
            if (indicatorDefault != 0) {
                showIndicator = false;
            }
            // clickable is applied before padding, so the 12 dp inset lies inside the tappable
            // area.
            Modifier rowModifier = ComposeJSettings.padding(ComposeJSettings.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, onClick, 15), 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row places its children from the start and centers them vertically. The 48 flag
            // marks the alignment argument as static for the policy call.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            // The composite key hash identifies this position in the composition. It is stored on
            // the node so saved state and lookups can find it again.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission: on first composition the composer builds a new layout node from the
            // factory, and on later passes it reuses the existing one. Either way, the nodeSet
            // calls that follow must run in this exact order each pass, because each one reads and
            // updates its own slot.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash, reconcile hook and modifier are pushed
            // in the fixed order that every node emission in this class repeats.
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, keyHashValue);
            // The deactivated-node hook runs through nodeReconcile on every pass, unlike the
            // setters, which only write when their value changed.
            Function1 reconcileKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(reconcileKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            // Each branch opens a replace group with its own key, so when showIndicator flips, the
            // composer discards the other branch's slots and does not try to reuse them.
            if (showIndicator) {
                composer.startReplaceGroup(1843955976);
                String description = StringResources_androidKt.stringResource(R.string.status_indicator, composer, 0);
                Function3<BoxScope, Composer, Integer, Unit> indicator = ComposeJSettings.getIndicator();
                // The semantics lambda is rebuilt only when the localized description string
                // changes. Otherwise the remembered instance is reused, which keeps the modifier
                // equal between passes.
                boolean descriptionChanged = composer.changed(description);
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<SemanticsPropertyReceiver, Unit>) r -> { SemanticsPropertiesKt.setContentDescription(r, description); return Unit.INSTANCE; };
                    composer.updateRememberedValue(remembered);
                }
                // BadgedBox draws the indicator over the icon content. The semantics modifier puts
                // the status description on the whole badged box.
                BadgeKt.BadgedBox(indicator, SemanticsModifierKt.semantics(base, false, (Function1<SemanticsPropertyReceiver, Unit>) remembered),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(178739625, true, (Function3<BoxScope, Composer, Integer, Unit>) (b, c, ch) -> {
                            ComposeJSettings.icon(icon, null, ComposeJSettings.padding(Modifier.Companion, 8.0F), 0L, 8, c, 0); return Unit.INSTANCE; }, composer, 54),
                        composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1844415086);
                ComposeJSettings.icon(icon, null, ComposeJSettings.padding(base, 8.0F), 0L, 8, composer, 0);
                composer.endReplaceGroup();
            }
            // weight(1, fill = true) makes the text column take all the width left after the icon,
            // the 12 dp spacer and the trailing arrow, which pushes the arrow to the row's end.
            SpacerKt.Spacer(ComposeJSettings.width(base, 12.0F), composer, 6); Modifier textModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(0.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            // The nested column reuses the same factory and setter functions, so it runs through
            // the same emission steps as the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocalMap);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            // The title uses the theme's titleMedium style. 131070 is the default mask for the
            // many optional arguments of the text helper.
            ComposeJSettings.text(title, null, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 131070, composer, 0);
            TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // The summary is drawn at 75% alpha. It has one fewer defaulted argument than the
            // title because it receives a modifier.
            ComposeJSettings.text(summary, AlphaKt.alpha(base, 0.75F), 0L, summaryStyle, 131068, composer, 0);
            // This first endNode closes the text column. The endNode after the arrow closes the
            // row, so the arrow is the row's last child.
            composer.endNode();
            ImageVector trailingIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
            resultModifier = base;
            ComposeJSettings.icon(trailingIcon, null, ComposeJSettings.padding(resultModifier, 8.0F), 0L, 8, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved showIndicator and passes defaults through
            // unchanged. A rerun after a default therefore resolves it to false again.
            Modifier m = resultModifier; boolean si = showIndicator;
            scope.updateScope((c, f) -> { ActionRow(icon, title, summary, onClick, m, si, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the same icon, title and dimmed-summary row as ActionRow, but with no click handling,
     * no badge and no trailing arrow.
     */
    public static final void InfoRow(ImageVector icon, String title, String summary, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2088152980);
        // 0xc00 marks the fourth slot, the modifier, as static. The skip test then needs the three
        // content arguments unchanged: (dirty & 0x493) equal to 1170 = 2+16+128+1024.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(summary) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = ComposeJSettings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, keyHashValue);
            Function1 reconcileKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(reconcileKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            ComposeJSettings.icon(icon, null, ComposeJSettings.padding(base, 8.0F), 0L, 8, composer, 0);
            SpacerKt.Spacer(ComposeJSettings.width(base, 12.0F), composer, 6); Modifier textModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(0.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocalMap);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            // resultModifier is set to the plain base before the summary uses it, so the summary's
            // alpha modifier starts from an empty chain.
            resultModifier = base;
            ComposeJSettings.text(title, null, 0L, titleStyle, 131070, composer, 0);
            TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            ComposeJSettings.text(summary, AlphaKt.alpha(resultModifier, 0.75F), 0L, summaryStyle, 131068, composer, 0);
            // Two endNode calls close the text column and then the row, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { InfoRow(icon, title, summary, m, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws an icon, a title and summary, and a 150 dp wide dropdown from
     * ComposeJSettings.dropdown. The options, the selected item, the onSelect callback and the
     * per-item composable are passed straight through to the dropdown. This is the only row here
     * whose layout starts from the caller's modifier.
     */
    public static final void DropdownRow(ImageVector icon, String title, String summary, List<?> options, Object selected, Function1<Object, Unit> onSelect,
            Modifier modifier, Function3<Object, Composer, Integer, Unit> itemContent, Composer composer, int changed) {
        composer.startRestartGroup(942458155);
        // Eight slots are tracked. 0x180000 marks the modifier (slot six) static, and itemContent
        // sits in slot seven, using 4194304 or 8388608.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(summary) ? 256 : 128)
                | (composer.changed(options) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536) | 0x180000 | (composer.changedInstance(itemContent) ? 8388608 : 4194304);
        Modifier resultModifier;
        // 0x492493 masks bit 0 plus the low bit of all eight slots. The target 4793490 is
        // 0x492492, which means every slot reported "same" or "static".
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // A defaults group holds the resolution of the modifier default. On a forced restart
            // with valid defaults, the previously resolved modifier is kept and the group's
            // contents are skipped.
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                resultModifier = base;
            }
            composer.endDefaults();
            // The caller's modifier comes first, then full width, then 12 dp padding. Any size or
            // padding the caller sets therefore wraps the whole row.
            Modifier rowModifier = ComposeJSettings.padding(resultModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, keyHashValue);
            Function1 reconcileKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(reconcileKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, materialized);
            ComposeJSettings.icon(icon, null, ComposeJSettings.padding(base, 8.0F), 0L, 8, composer, 0);
            SpacerKt.Spacer(ComposeJSettings.width(base, 12.0F), composer, 6); Modifier textModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(0.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocalMap);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            ComposeJSettings.text(title, null, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), 131070, composer, 0);
            TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            Modifier summaryModifier = AlphaKt.alpha(base, 0.75F);
            int shiftedBy6 = dirty >> 6;
            ComposeJSettings.text(summary, summaryModifier, 0L, summaryStyle, 131068, composer, 0);
            composer.endNode();
            Modifier dropdownModifier = ComposeJSettings.width(base, 150.0F);
            int shiftedBy9 = dirty >> 9;
            // The dropdown is a direct child of the row, after the weighted text column, so it is
            // pinned to the end at its fixed 150 dp width.
            ComposeJSettings.dropdown(options, selected, onSelect, dropdownModifier, itemContent, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { DropdownRow(icon, title, summary, options, selected, onSelect, m, itemContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws section title text in the primary color with semibold weight and fixed padding. Its
     * parameter order is unusual here: the flags and composer come first, then the modifier and
     * the text.
     */
    public static final void SectionHeader(int changed, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(496570946);
        // 6 marks the first slot, the modifier, as static, and text occupies the second slot. The
        // body is skipped only when dirty & 0x13 equals 18, meaning the text is the same and no
        // restart is forced.
        int dirty = changed | 6 | (composer.changed(text) ? 32 : 16);
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long primaryColor = ComposeJSettings.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // The titleSmall style is copied with a font weight of 600. The theme's own style
            // stays unchanged for other callers.
            TextStyle headerStyle = ComposeJSettings.withWeight(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(),
                    600);
            Modifier base = Modifier.Companion;
            // The header gets padding of 24, 16, 24 and 8 dp. 131064 is the text helper's default
            // mask for this call, which also passes a color.
            ComposeJSettings.text(text, ComposeJSettings.padding(base, 24.0F, 16.0F, 24.0F, 8.0F), primaryColor, headerStyle, 131064, composer, 0);
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { SectionHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, m, text); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a tappable row with an icon, a title with an optional trailing composable, an optional
     * summary and a Switch showing checked. A tap calls onClick, and the row fades to 55% alpha
     * when disabled. The defaults bits are 0x20 for enabled (defaults to true), 0x40 for summary
     * and 0x80 for trailing (both default to null).
     */
    public static final void SwitchRow(ImageVector icon, String title, boolean checked, Function0<Unit> onClick, Modifier modifier, boolean enabled,
            String summary, Function2<Composer, Integer, Unit> trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(104902963);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(checked) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        int withModifier = dirty | 0x6000;
        // When enabled is defaulted, 0x36000 marks both the modifier and enabled slots as static.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            withModifier = 0x36000 | dirty;
        } else if ((changed & 0x30000) == 0) {
            withModifier |= composer.changed(enabled) ? 131072 : 65536;
        }
        int summaryDefault = defaults & 0x40;
        int flags;
        String summaryValue;
        // A defaulted summary marks slot seven static (0x180000). Its real default of null is only
        // applied once the body runs.
        if (summaryDefault != 0) {
            flags = withModifier | 0x180000;
            summaryValue = summary;
        } else {
            summaryValue = summary;
            flags = withModifier | (composer.changed(summary) ? 1048576 : 524288);
        }
        int trailingDefault = defaults & 0x80;
        Function2<Composer, Integer, Unit> trailingArg;
        // trailing sits in slot eight (bits 22 to 24). It is defaulted with 0xc00000, checked when
        // the caller left the slot unset, and otherwise taken on the caller's word.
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
        Function2<Composer, Integer, Unit> trailingValue;
        // The skip test uses the same eight-slot mask as DropdownRow, so it needs all of icon,
        // title, checked, onClick, enabled, summary and trailing to report "same" or "static".
        if (composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
            // The defaults resolve here: enabled becomes true, summary becomes null and trailing
            // becomes null. The restart lambda later captures these resolved values.
            enabled = enabledDefault != 0 ? true : enabled;
            trailingValue = null;
            if (summaryDefault != 0) {
                summaryValue = null;
            }
            if (trailingDefault == 0) {
                trailingValue = trailingArg;
            }
            // The order is fill width, then clickable gated by enabled, then alpha, then padding.
            // A disabled row ignores taps and draws everything, the padding area included, at 0.55
            // alpha.
            Modifier rowModifier = ComposeJSettings.padding(
                    AlphaKt.alpha(ComposeJSettings.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), enabled, onClick, 14), enabled ? 1.0F : 0.55F), 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, keyHashValue);
            Function1 reconcileKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(reconcileKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            ComposeJSettings.icon(icon, null, ComposeJSettings.padding(base, 8.0F), 0L, 8, composer, 0);
            SpacerKt.Spacer(ComposeJSettings.width(base, 12.0F), composer, 6); Modifier textModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJSettings.spacedBy(0.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocalMap);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            // A third nested row holds the title and the trailing content, so the trailing part
            // sits on the title's line rather than under it.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, titleRowPolicy);
            nodeSet(setLocalMap, composer, titleRowLocalMap);
            nodeSet(setKeyHash, composer, titleRowKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, titleRowMaterialized);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
            // weight with fill = false lets the title take at most the space left over without
            // stretching, so a short title leaves the trailing content beside it.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
            int shiftedBy3 = flags >> 3;
            resultModifier = base;
            ComposeJSettings.text(title, titleWeight, 0L, titleStyle, 131068, composer, 0);
            // Separate replace group keys for "no trailing" and "trailing" keep the slots of the
            // two cases apart when the trailing composable appears or disappears.
            if (trailingValue == null) {
                composer.startReplaceGroup(-1154065304);
            } else {
                composer.startReplaceGroup(-2115437895);
                // Shifting by 21 and masking with 0xe moves slot eight's three bits down to bits 1
                // to 3, the position the lambda reads as its own change state.
                trailingValue.invoke(composer, flags >> 21 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The summary line appears only when summaryValue is not null, and it is drawn at 75%
            // alpha under the title row.
            if (summaryValue == null) {
                composer.startReplaceGroup(-256244246);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-256244245);
                TextStyle summaryStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                ComposeJSettings.text(summaryValue, AlphaKt.alpha(resultModifier, 0.75F), 0L, summaryStyle, 131068, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Checked moves from slot three to the Switch's first slot (flags >> 6 & 0xe). Enabled
            // moves from bits 16 to 18 to bits 13 to 15 (flags >> 3 & 0xe000), the Switch's fifth
            // slot, and 0x30 marks the null change callback as static. Because the Switch has no
            // callback of its own, taps fall through to the row's clickable, which calls onClick.
            SwitchKt.Switch(checked, null, null, null, enabled, null, null, composer, flags >> 6 & 0xe | 0x30 | shiftedBy3 & 0xe000, 108);
            // The three endNode calls above close, in turn, the title row, the text column and the
            // outer row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            trailingValue = trailingArg;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier; boolean e = enabled; String sv = summaryValue; Function2<Composer, Integer, Unit> tv = trailingValue;
            scope.updateScope((c, f) -> { SwitchRow(icon, title, checked, onClick, m, e, sv, tv, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps the given column content in a full-width card with rounded 16 dp corners on the
     * surfaceContainer color, inset by 12 dp horizontally and 4 dp vertically. Bit 1 of defaults
     * means the modifier was not passed.
     */
    public static final void SettingsCard(Modifier modifier, Function3<ColumnScope, Composer, Integer, Unit> content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-668380059);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask includes bit 4, the low bit of the content slot, which is set only when the
        // caller's own flags say the content is unchanged. Without that bit, the card always runs
        // its body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The padding comes before the clip and the background, so the 12 by 4 dp inset stays
            // outside the rounded card surface, with the card color drawn only inside the clipped
            // shape.
            Modifier cardModifier = ComposeJSettings.background(
                    ClipKt.clip(ComposeJSettings.padding(modifier, 12.0F, 4.0F).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), ComposeJSettings.roundedCorners(16.0F)),
                    ComposeJSettings.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Integer contentChanged = 54;
            // The content runs with ColumnScopeInstance as its receiver, so it is laid out by the
            // card's top-aligned column.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = modifier;
            scope.updateScope((c, f) -> { SettingsCard(m, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a 0.5 thickness divider in the theme's outline color at half alpha. It takes no
     * arguments besides the flags.
     */
    public static final void CardDivider(int changed, Composer composer) {
        composer.startRestartGroup(-2028824167);
        // With no tracked arguments, the body runs only when the caller passed non-zero flags or a
        // restart forces it. A zero flag value with skipping allowed goes straight to the group
        // end.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ComposeJSettings.divider(0.5F, ComposeJSettings.withAlpha(0.5F, ComposeJSettings.outline(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable))), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { CardDivider(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    /**
     * The top-level settings composable. It gathers persisted settings, the load mode, module
     * activation, ShizukuFileManager status and the view model's UI state as Compose state. It
     * derives the module report, a selection state, a sync effect and two activity-result
     * launchers, then hands them all to SettingsScreensKt.settingsContent inside the scaffold.
     */
    public static final void SettingsScreen(NavController navigator, BackupSettingsViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1571297033);
        // navigator and viewModel are compared by instance. 0x180 marks the modifier static, so
        // the 0x93 test below skips only when both are the same instance and no restart is forced.
        int dirty = changed | (composer.changedInstance(navigator) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The Android context comes from the composition local. It is captured by the first
            // launcher's callback, which is rebuilt whenever the context instance changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // A new settings factory is requested on every pass. The two flows built from its
            // settings are read through collectAsState with fixed initial values,
            // ThemeMode.FollowSystem and ButtonStyle.Standard.
            SettingsFactory store = SettingsStore.INSTANCE.createFactory();
            State darkModeState = SnapshotStateKt.collectAsState(new SettingFlow(store.getSettings(), 6), ThemeMode.FollowSystem, null, null, composer, 48, 6);
            State styleState = SnapshotStateKt.collectAsState(new SettingFlow(store.getSettings(), 5), ButtonStyle.Standard, null, null, composer, 48, 6);
            // The mode flow starts as null, so mode, selection and effect key can all be null
            // before the first emission.
            State modeState = SnapshotStateKt.collectAsState(UidModeS.INSTANCE.modeFlow(), null, null, null, composer, 48, 6);
            State moduleState = SnapshotStateKt.collectAsState(HookModuleManager.activationState, null, null, composer, 0, 3);
            State shizukuState = SnapshotStateKt.collectAsState(ShizukuFileManager.INSTANCE.getStatus(), null, null, composer, 0, 3);
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, null, composer, 0, 3);
            LoadMode mode = (LoadMode) modeState.getValue();
            ShizukuFileManager.Status shizukuStatus = (ShizukuFileManager.Status) shizukuState.getValue();
            // A null mode is keyed as -1, so the change from "no mode" to the first ordinal, 0,
            // still counts as a change.
            boolean modeChanged = composer.changed(mode == null ? -1 : mode.ordinal());
            boolean selectionInvalid = composer.changed(shizukuStatus) | modeChanged;
            Object rememberedSelection = composer.rememberedValue();
            // The selection is recreated from the current mode whenever the mode or the Shizuku
            // status changes. Any local pick stored in it is discarded at that point.
            if (selectionInvalid || rememberedSelection == empty) {
                LoadMode currentMode = (LoadMode) modeState.getValue();
                rememberedSelection = SnapshotStateKt.mutableStateOf(currentMode != null ? currentMode : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectionState = (MutableState) rememberedSelection;
            // Turn the module state into a report with optional version details
            // Active through a bound framework service, or through a legacy framework that only
            // gives its API version (HookModuleManager.legacyApiVersion).
            Object state = moduleState.getValue();
            int legacyVersion = HookModuleManager.legacyApiVersion();
            ModuleReport report;
            // Each of the three branches opens a replace group with its own key. Only the legacy
            // branch reads string resources, and the keys keep those slots separate from the other
            // branches.
            if (!Intrinsics.areEqual(state, ActivationState.ACTIVATED)) {
                composer.startReplaceGroup(1812069286);
                composer.endReplaceGroup();
                report = new ModuleReport(false, null);
            } else if (HookModuleManager.currentService == null && legacyVersion > 0) {
                composer.startReplaceGroup(1812072460);
                String name = StringResources_androidKt.stringResource(R.string.module_name_code_only, composer, 0);
                String version = StringResources_androidKt.stringResource(R.string.module_version_code_only, composer, 0);
                int versionCode = legacyVersion;
                VersionInfo info = new VersionInfo(name, versionCode, version);
                report = new ModuleReport(true, info);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1812084692);
                composer.endReplaceGroup();
                // The framework service gives no name or version here (ModuleScope holds only its
                // binder), so the report has no details.
                VersionInfo info = null;
                report = new ModuleReport(true, info);
            }
            // The effect restarts whenever the collected mode value changes. Its block is rebuilt
            // only when the mode or selection state objects themselves change.
            LoadMode effectKey = (LoadMode) modeState.getValue();
            boolean effectInvalid = composer.changed(modeState) | composer.changed(selectionState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = SettingsScreensKt.modeSyncEffect(modeState, selectionState);
                composer.updateRememberedValue(rememberedEffect);
            }
            // LaunchedEffect cancels the previous coroutine and starts the block again each time
            // effectKey differs from the last pass.
            EffectsKt.LaunchedEffect(effectKey, (Function2) rememberedEffect, composer, 0);
            ActivityResultContracts.StartActivityForResult firstContract = new ActivityResultContracts.StartActivityForResult();
            boolean firstInvalid = composer.changedInstance(context) | composer.changed(modeState) | composer.changed(selectionState)
                    | composer.changedInstance(coroutineScope);
            Object firstCallback = composer.rememberedValue();
            // The storage-access callback captures the context, the scope and both states.
            // Rebuilding it when any of these changes keeps the launcher from using stale
            // references.
            if (firstInvalid || firstCallback == empty) {
                Function1 callback = SettingsScreensKt.storageAccessResult(context, coroutineScope, modeState, selectionState);
                composer.updateRememberedValue(callback);
                firstCallback = callback;
            }
            // rememberLauncherForActivityResult registers the contract once per call site and
            // always forwards results to the newest callback passed in.
            ManagedActivityResultLauncher firstLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(firstContract, (Function1) firstCallback, composer, 8);
            ActivityResultContracts.RequestMultiplePermissions secondContract = new ActivityResultContracts.RequestMultiplePermissions();
            // The permission callback does not capture the context, so only the states and the
            // scope decide when it is rebuilt.
            boolean secondInvalid = composer.changed(modeState) | composer.changed(selectionState) | composer.changedInstance(coroutineScope);
            Object secondCallback = composer.rememberedValue();
            if (secondInvalid || secondCallback == empty) {
                secondCallback = SettingsScreensKt.storagePermissionResult(coroutineScope, modeState, selectionState);
                composer.updateRememberedValue(secondCallback);
            }
            ManagedActivityResultLauncher secondLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(secondContract, (Function1) secondCallback, composer, 0);
            // The scaffold container uses the theme's background color, which is read on every
            // pass so theme changes are picked up.
            long containerColor = ComposeJSettings.background(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            ComposeJSettings.scaffold(ComposeJSettings.getSettingsTopBar(), containerColor,
                    // settingsContent gives a composable lambda already (Kotlin wraps it), so it is
                    // passed as it is rather than wrapped a second time.
                    SettingsScreensKt.settingsContent(report, coroutineScope, selectionState, context, firstLauncher,
                            secondLauncher, modeState, navigator, darkModeState, styleState, moduleState, uiState),
                    composer, 0);
            // After a run, the restart lambda gets Modifier.Companion, and the caller's modifier
            // is only passed on after a skip.
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { SettingsScreen(navigator, viewModel, m, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a tappable status card. It shows a check icon, a "ready" title and ready colors when
     * both the mode is available and the module is active. Otherwise it shows an info icon and a
     * hint that lists each missing part. Version details are added when the report carries them.
     */
    public static final void StatusCard(Availability modeState, ModuleReport report, Function0<Unit> onClick, Modifier modifier, Composer composer, int changed) {
        // Both fields are read before the restart group opens, so a null modeState or report
        // throws before anything is composed.
        boolean modeReady = modeState.available;
        boolean moduleActive = report.active;
        composer.startRestartGroup(-1646545825);
        int dirty = changed | (composer.changed(modeState) ? 4 : 2) | (composer.changed(report) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | 0xc00;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int allReady;
            // A worked case: available is true and active is false, so allReady is 0. The card
            // then uses surfaceVariant colors, shows the hint, skips the mode message and adds the
            // "module not active" line.
            if (modeReady && moduleActive) {
                allReady = 1;
            } else {
                allReady = 0;
            }
            long contentColor;
            // In the ready state, the content color picks the dark or light palette entry from
            // ComposeJSettings.isDark. Otherwise it uses onSurfaceVariant from the color scheme.
            if (allReady != 0) {
                composer.startReplaceGroup(-1782563407);
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                contentColor = ComposeJSettings.isDark(composer, 0) ? Palette.READY_CONTENT_DARK : Palette.READY_CONTENT_LIGHT;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1782561425);
                contentColor = ComposeJSettings.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long containerColor;
            if (allReady != 0) {
                composer.startReplaceGroup(-1782556145);
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                containerColor = ComposeJSettings.isDark(composer, 0) ? Palette.READY_CONTAINER_DARK : Palette.READY_CONTAINER_LIGHT;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1782554099);
                containerColor = ComposeJSettings.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            }
            // The background is drawn first and clickable is applied on top of it, so the whole
            // filled width is tappable with no padding outside the tap area.
            Modifier cardModifier = ComposeJSettings.clickable(ComposeJSettings.background(fillWidth, containerColor, RectangleShapeKt.getRectangleShape()), false, onClick, 15);
            // A box with top-start alignment wraps the row. It is the outermost node, closed by
            // the last of the four endNode calls.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeSet(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeSet(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            nodeSet(setKeyHash, composer, keyHashValue);
            Function1 reconcileKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            nodeReconcile(reconcileKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            nodeSet(setModifier, composer, materialized);
            Modifier rowModifier = ComposeJSettings.padding(fillWidth, 12.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, rowPolicy);
            nodeSet(setLocalMap, composer, rowLocalMap);
            nodeSet(setKeyHash, composer, rowKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, rowMaterialized);
            // The icon takes contentColor, so it matches the title and hint text in both states.
            ImageVector statusIcon = allReady != 0 ? CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE) : InfoKt.getInfo(Icons.Filled.INSTANCE);
            Modifier base = Modifier.Companion;
            ComposeJSettings.icon(statusIcon, null, ComposeJSettings.padding(base, 8.0F), contentColor, 0, composer, 0);
            SpacerKt.Spacer(ComposeJSettings.width(base, 12.0F), composer, 6); Modifier textModifier = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            Arrangement.Vertical spaced = ComposeJSettings.spacedBy(0.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, columnPolicy);
            nodeSet(setLocalMap, composer, columnLocalMap);
            nodeSet(setKeyHash, composer, columnKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, columnMaterialized);
            // The title resource is picked by readiness and drawn at weight 500 in contentColor,
            // so it follows the card's color scheme.
            String statusTitle = StringResources_androidKt.stringResource(allReady != 0 ? R.string.module_status_ready : R.string.module_status_not_ready, composer, 0);
            Typography typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
            ComposeJSettings.text(statusTitle, null, contentColor, ComposeJSettings.withWeight(typography.getTitleMedium(), 500), 131066, composer, 0);
            // An inner top-aligned column groups the hint, the missing-part lines and the version
            // line under the title, with no spacing between them.
            MeasurePolicy detailPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int detailKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodeSet(setMeasurePolicy, composer, detailPolicy);
            nodeSet(setLocalMap, composer, detailLocalMap);
            nodeSet(setKeyHash, composer, detailKeyHash); nodeReconcile(reconcileKeyHash, composer);
            nodeSet(setModifier, composer, detailMaterialized);
            // Every optional line has its own replace group key, including the empty branches, so
            // the slot layout stays stable when parts of the status flip.
            if (allReady == 0) {
                composer.startReplaceGroup(218398760);
                String hint = StringResources_androidKt.stringResource(R.string.module_status_hint, composer, 0);
                TextStyle hintStyle = typography.getBodySmall();
                ComposeJSettings.text(hint, AlphaKt.alpha(base, 0.75F), contentColor, hintStyle, 131064, composer, 0);
                if (!modeReady) {
                    composer.startReplaceGroup(218792398);
                    // The mode's message comes from the Availability's own string resource id, so
                    // each unavailable reason shows its own text.
                    String modeMessage = StringResources_androidKt.stringResource(modeState.messageRes, composer, 0);
                    TextStyle modeStyle = typography.getBodySmall();
                    ComposeJSettings.text(modeMessage, AlphaKt.alpha(base, 0.75F), contentColor, modeStyle, 131064, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(219105529);
                    composer.endReplaceGroup();
                }
                if (!moduleActive) {
                    composer.startReplaceGroup(219202590);
                    String moduleMessage = StringResources_androidKt.stringResource(R.string.module_not_active, composer, 0);
                    TextStyle moduleStyle = typography.getBodySmall();
                    ComposeJSettings.text(moduleMessage, AlphaKt.alpha(base, 0.75F), contentColor, moduleStyle, 131064, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(219561849);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(219583673);
                composer.endReplaceGroup();
            }
            // The version line is independent of readiness and appears whenever details exist,
            // including the active legacy case built in SettingsScreen.
            VersionInfo details = report.details;
            if (details == null) {
                composer.startReplaceGroup(219643874);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(219643875);
                // The format arguments are passed in the order name, code, version, which must
                // match the placeholders in module_version_info.
                String versionText = StringResources_androidKt.stringResource(R.string.module_version_info, new Object[]{details.name, details.code, details.version}, composer, 0);
                TextStyle versionStyle = typography.getBodySmall();
                ComposeJSettings.text(versionText, AlphaKt.alpha(base, 0.75F), contentColor, versionStyle, 131064, composer, 0);
                composer.endReplaceGroup();
            }
            // The four endNode calls close the detail column, the text column, the row and the
            // box, in the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier m = resultModifier;
            scope.updateScope((c, f) -> { StatusCard(modeState, report, onClick, m, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /** `Updater.set`: sets a node property when inserting or when the value changed (compose-map §2). */
    private static void nodeSet(Function2 setter, Composer c, Object v) {
        // Reads the value stored in the current slot. On insert, or when v differs by equality, it
        // stores v and queues a node change that calls setter with the node and v, while an equal
        // value leaves the node alone. Because each call reads and writes one slot, callers must
        // keep the same number and order of calls on every pass.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), v)) { c.updateRememberedValue(v); c.apply(v, setter); }
    }

    /** `Updater.reconcile`: runs a node hook. */
    private static void nodeReconcile(Function1 hook, Composer c) {
        // Queues a node change that passes the node to hook when changes are applied. It runs on
        // every pass, with no slot read and no equality check, and the Unit argument carries no
        // data.
        c.apply(Unit.INSTANCE, (n, u) -> { hook.invoke(n); return Unit.INSTANCE; });
    }
}
