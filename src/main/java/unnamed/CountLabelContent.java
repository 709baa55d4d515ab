package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountLabelContent implements Function3 {
    public final NumberedItem callback;
    public final int index;

    public CountLabelContent(NumberedItem callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // Composes only when the flags show changes; otherwise the previous output is kept.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Modifier modifier = Modifier.Companion;
            // Outer column padded by 16.
            Modifier columnModifier = ComposeJSettings.padding(modifier, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node is either created fresh when inserting or reused; policy, locals,
            // hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            set(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            set(setHash, composer, columnHashBoxed);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            reconcile(applyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            set(setModifier, composer, columnMaterialized);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Row children are spaced 12 apart.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJItems.spacing(12.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            set(setPolicy, composer, rowPolicy);
            set(setLocals, composer, rowLocals);
            set(setHash, composer, rowHash);
            reconcile(applyHash, composer);
            set(setModifier, composer, rowMaterialized);
            // 28-size badge tinted at 12% of the primary colour behind the number.
            Modifier badgeSize = PermissionSettingsParts.size(modifier, 28.0F);
            ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
            Modifier badgeModifier = ComposeJSettings.background(badgeSize, ComposeJSettings.withAlpha(0.12F, ComposeJSettings.primary(colors)), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            set(setPolicy, composer, boxPolicy);
            set(setLocals, composer, boxLocals);
            set(setHash, composer, boxHash);
            reconcile(applyHash, composer);
            set(setModifier, composer, boxMaterialized);
            // The index is zero-based while the label is one-based, so index 0 shows "1".
            String number = String.valueOf(this.index + 1);
            Typography typography = composer.consume(TypographyKt.getLocalTypography());
            TextStyle numberStyle = typography.getLabelLarge();
            ComposeJSettings.text(number, null, ComposeJSettings.primary(colors), numberStyle, 131066, composer, 0);
            composer.endNode();
            // The text takes weight 1 so it fills the space between badge and tag.
            ComposeJSettings.text(this.callback.text, RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 0L, typography.getBodyLarge(), 131068, composer, 0);
            String tag = StringResources_androidKt.stringResource(R.string.editor_tag_new, composer, 0);
            TextStyle tagStyle = typography.getLabelMedium();
            long tagColor = ComposeJSettings.primary(colors);
            // The tag is tinted at 10% with a fully rounded shape (radius 999) and padding of 10
            // by 6.
            ComposeJSettings.text(tag, ComposeJSettings.padding(ComposeJSettings.background(modifier, ComposeJSettings.withAlpha(0.1F, ComposeJSettings.primary(colors)), ComposeJSettings.roundedCorners(999.0F)), 10.0F, 6.0F), tagColor, tagStyle, 131064, composer, 0);
            // These two calls close the row and then the column that were opened above; the
            // earlier one closed the badge box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Compose's Updater.set: writes the value into the node when inserting or when it changed (the built Java composables share it). */
    static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Compose's Updater.reconcile: runs a node hook. */
    static void reconcile(Function1 hook, Composer composer) {
        composer.apply(Unit.INSTANCE, (node, unit) -> { hook.invoke(node); return Unit.INSTANCE; });
    }
}
