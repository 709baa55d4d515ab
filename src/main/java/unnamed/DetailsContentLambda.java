/*
 * Supplies the composable bodies of a details view as one Function2 that takes a Composer and
 * changed flags, with caseIndex choosing the body. Case 0 draws a full-width surface with 16 of
 * padding, 12-rounded corners and a colour taken from the theme, and fills it with a case 1
 * instance carrying the same title, method and actions. Case 1 lays out a column with 24 of
 * padding holding a headline, five label/value rows describing the MethodInfo, a spacer and a row
 * of cancel and confirm buttons. Any other index defers to TextRenderer.renderDetails, and the
 * five-argument constructor always produces such an index.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsContentLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 for the surface wrapper, 1 for the column content, and any
     * other value for the TextRenderer.renderDetails path.
     */
    public final int caseIndex;
    public final String title;
    /**
     * Read by case 1 for the method name, parameter list, return type and static flag. Case 0 only
     * forwards it.
     */
    public final MethodInfo details;
    /**
     * primaryAction backs the cancel button and secondaryAction backs the confirm button in case
     * 1. Case 0 and the default case only forward them.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    // The index argument is ignored; this variant always runs the default case.
    public DetailsContentLambda(String str, MethodInfo methodInfo, Function0 action, Function0 action2, int i) {
        this.caseIndex = 2;
        this.title = str;
        this.details = methodInfo;
        this.primaryAction = action;
        this.secondaryAction = action2;
    }

    /**
     * The trailing byte only makes this signature distinct from the five-argument one. This is the
     * constructor that keeps the given index, and case 0 uses it to build its case 1 content.
     */
    public DetailsContentLambda(String str, MethodInfo methodInfo, Function0 action, Function0 action2, int i, byte b) {
        this.caseIndex = i;
        this.title = str;
        this.details = methodInfo;
        this.primaryAction = action;
        this.secondaryAction = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MethodInfo methodInfo = this.details;
        String str = this.title;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // (flags & 3) != 2 is false only when the low two bits equal 2: flags 2 gives
                // false, while flags 3 gives true. That result goes to shouldExecute together with
                // bit 0, and when it returns false the group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    float f = 16;
                    DetailsContentLambda detailsContentLambda = new DetailsContentLambda(str, methodInfo, this.primaryAction, this.secondaryAction, 1, (byte) 0);
                    long j = PermissionSettingsParts.surfaceContainerHigh(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                    Shape roundedCornerShape = ComposeJSettings.roundedCorners(12.0f);
                    // The content lambda is remembered under a fixed key with the case 1 instance
                    // as its body, so recomposing case 0 reuses it. The surface gets the padded
                    // full-width modifier, the rounded shape and the chosen colour.
                    TextRenderer.surface(ComposeJSettings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), f), roundedCornerShape, j, (Function2) ComposableLambdaKt.rememberComposableLambda(205150863, true, detailsContentLambda, composer, 54), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier spaced = ComposeJSettings.padding(Modifier.Companion, 24.0f);
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The composite key hash, current locals and materialized modifier are
                    // captured first because the setters after node creation write these values
                    // into the column node.
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier wrap = ComposedModifierKt.materializeModifier(composer2, spaced);
                    Function0 semanticsKey = ComposeUiNode.Companion.getConstructor();
                    // Node setup order matters: start the node, create it on first composition
                    // (while inserting) or reuse it otherwise, then set layout, locals, hash,
                    // dispose and position.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(semanticsKey);
                    } else {
                        composer2.useNode();
                    }
                    CountLabelContent.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, column);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentLocals);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(compositeKeyHash));
                    CountLabelContent.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetModifier(), composer2, wrap);
                    // The headline uses headlineSmall from the current typography and the scheme's
                    // onSurface colour.
                    String resolve = StringResources_androidKt.stringResource(R.string.risk_preview_config_details_label, composer2, 0);
                    Typography typography = composer2.consume(TypographyKt.getLocalTypography());
                    TextStyle minSize = typography.getHeadlineSmall();
                    ColorScheme style = MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable);
                    long j2 = PermissionSettingsParts.onSurface(style);
                    Modifier paddingOf = ComposeJSettings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f);
                    ComposeJSettings.text(resolve, paddingOf, j2, minSize, 131064, composer2, 0);
                    // Each row pairs a localized label with a value, and the title string fills
                    // the first row.
                    TextRenderer.label(StringResources_androidKt.stringResource(R.string.risk_preview_config_name, composer2, 0), str, composer2, 0);
                    TextRenderer.label(StringResources_androidKt.stringResource(R.string.risk_preview_config_method, composer2, 0), methodInfo.name, composer2, 0);
                    // A negative limit to joinToString means no truncation, so the ellipsis is
                    // never used. For parameters [int, String] the value reads int, String, and an
                    // empty list gives an empty string.
                    TextRenderer.label(StringResources_androidKt.stringResource(R.string.risk_preview_config_params, composer2, 0), CollectionsKt.joinToString(methodInfo.parameters, ", ", "", "", -1, "...", null), composer2, 0);
                    TextRenderer.label(StringResources_androidKt.stringResource(R.string.risk_preview_config_return, composer2, 0), methodInfo.returnType, composer2, 0);
                    // isStatic is shown through the shared yes/no strings rather than as true or
                    // false.
                    TextRenderer.label(StringResources_androidKt.stringResource(R.string.risk_preview_config_static, composer2, 0), StringResources_androidKt.stringResource(methodInfo.isStatic ? R.string.common_yes : R.string.common_no, composer2, 0), composer2, 0);
                    // A 24-tall gap separates the label rows from the buttons.
                    SpacerKt.Spacer(PermissionSettingsParts.height(Modifier.Companion, 24.0f), composer2, 0);
                    // SpaceBetween in a full-width row places the two buttons at opposite edges.
                    MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    // The row node follows the same start, create-or-reuse and setter order as the
                    // column and is nested inside it. It reuses the same ComposeUiNode
                    // constructor.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(semanticsKey);
                    } else {
                        composer2.useNode();
                    }
                    CountLabelContent.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, row);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, rowLocals);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(rowKeyHash));
                    CountLabelContent.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                    CountLabelContent.set(ComposeUiNode.Companion.getSetModifier(), composer2, rowModifier);
                    Function0 action = this.primaryAction;
                    int shape = R.string.common_cancel;
                    // The two buttons differ only by their text and action: the first dismisses,
                    // the second confirms.
                    TextRenderer.button(action, shape, composer2, 0);
                    Function0 action2 = this.secondaryAction;
                    int shape2 = R.string.common_confirm;
                    TextRenderer.button(action2, shape2, composer2, 0);
                    // Two closes: the first ends the row node, the second ends the column node
                    // opened earlier, so they must pair with the two startReusableNode calls.
                    composer2.endNode();
                    composer2.endNode();
                    return unit;
                }
                // A skipped group returns without opening the column or row nodes, so no endNode
                // call is needed on this path.
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates the whole details view to TextRenderer.renderDetails with this
                // object's four values. The changed flags passed are built from the constant 65,
                // which has bit 0 set, rather than from the caller's flags.
                TextRenderer.renderDetails(str, methodInfo, this.primaryAction, this.secondaryAction, composer3, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
        }
    }
}
