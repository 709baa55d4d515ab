/*
 * Composable body, invoked as a Function2 of (Composer, changed flags), that draws an icon centred
 * inside a circle-clipped box sized with 36 whose background is the theme's primary container
 * colour passed through withAlpha with 0.6. Both variant branches emit that layout node by hand.
 * Each builds the modifier and measure policy, starts or reuses a node, pushes its properties
 * through nodeSet and nodeReconcile, emits the icon inside, then ends the node. The branches
 * differ only in the icon call: variant 0 passes a size of 20 and 0, while any other variant
 * passes a null modifier and 4.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RenderLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and every other value takes the
     * default branch.
     */
    public final int variant;
    public final ImageVector imageVector;
    public final String contentDescription;

    public RenderLambda2(int i, ImageVector imageVector, String str) {
        this.variant = i;
        this.imageVector = imageVector;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Unit unit = Unit.INSTANCE;
        Modifier dimensionValues = Modifier.Companion;
        switch (this.variant) {
            case 0:
                // The first argument is true unless the low two bits of the changed flags equal 2,
                // and the low bit is passed along. When shouldExecute returns false, the else
                // branch skips the whole group, so the node emitted earlier stays as it is.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier clipped = ClipKt.clip(PermissionSettingsParts.size(dimensionValues, 36.0f), RoundedCornerShapeKt.getCircleShape());
                    // The colour scheme is read once and feeds both the circle's background and
                    // the icon's colour argument, so both follow theme changes together.
                    ColorScheme colorKey = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                    Modifier backgroundModifier = ComposeJSettings.background(clipped, ComposeJSettings.withAlpha(0.6f, PermissionSettingsParts.primaryContainer(colorKey)), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composite key hash identifies this call's position in the composition.
                    // It is narrowed from long to int with Long.hashCode before being set on the
                    // node.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    Function0 semanticsKey = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be paired with the endNode below. Between them,
                    // createNode builds a new node on first composition and useNode reuses the
                    // existing one on recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(semanticsKey);
                    } else {
                        composer.useNode();
                    }
                    // Each nodeSet touches the node only while inserting or when the value differs
                    // from the one stored last time, so an unchanged measure policy, locals or
                    // modifier costs no node update.
                    nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = Integer.valueOf(i);
                    nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    // Emitted between node start and end, so the icon becomes this node's child
                    // and is placed by the centring measure policy.
                    ComposeJSettings.icon(this.imageVector, this.contentDescription, PermissionSettingsParts.size(dimensionValues, 20.0f), ComposeJLambdas.onPrimaryContainer(colorKey), 0, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Same steps as the first branch; only the icon call near the end differs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier clipped2 = ClipKt.clip(PermissionSettingsParts.size(dimensionValues, 36.0f), RoundedCornerShapeKt.getCircleShape());
                    ColorScheme colorKey2 = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
                    Modifier backgroundModifier2 = ComposeJSettings.background(clipped2, ComposeJSettings.withAlpha(0.6f, PermissionSettingsParts.primaryContainer(colorKey2)), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer, backgroundModifier2);
                    Function0 semanticsKey2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(semanticsKey2);
                    } else {
                        composer.useNode();
                    }
                    nodeSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy2);
                    nodeSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap2);
                    Integer keyHash2 = Integer.valueOf(i2);
                    nodeSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash2);
                    nodeReconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    nodeSet(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier2);
                    // Unlike variant 0, passes no size modifier and 4 instead of 0 in the fifth
                    // argument.
                    ComposeJSettings.icon(this.imageVector, this.contentDescription, null, ComposeJLambdas.onPrimaryContainer(colorKey2), 4, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /** `Updater.set`: writes a node property when it is new or changed. */
    private static void nodeSet(Function2 setter, Composer c, Object v) {
        // The value is stored in the slot table before apply, so the next recomposition compares
        // against it. On first insertion the comparison is skipped because there is no stored
        // value yet.
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), v)) { c.updateRememberedValue(v); c.apply(v, setter); }
    }

    /** `Updater.reconcile`: runs a node hook. */
    private static void nodeReconcile(Function1 hook, Composer c) {
        // The hook ignores the Unit value and receives the node itself. It is queued each time
        // this line runs, with no change check as in nodeSet.
        c.apply(Unit.INSTANCE, (n, u) -> { hook.invoke(n); return Unit.INSTANCE; });
    }
}
