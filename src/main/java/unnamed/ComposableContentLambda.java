/*
 * Supplies a Scaffold body as a Compose function object. invoke takes the inner padding, the
 * Composer and change flags, then either skips or emits one top-aligned column node. Inside that
 * node it first emits AppIconImage, whose modifier runs the remembered GapLambda in a graphics
 * layer and ComposeLambda2 in a layout step; both read the State held in callbacks. It then emits
 * ExtensionSection.show, weighted to take the remaining height. The constructor's values sit in
 * final fields that the code here only reads.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CreateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The extension editor's Scaffold body: under the top bar, the app card (fading and shrinking with
 * the header's progress in [callbacks]) and the editor list ([ExtensionSection]). In the Standard
 * quick action style the card also gets a trailing button for [topContent].
 */
public final class ComposableContentLambda implements Function3 {
    /**
     * Holds the State passed in as flagReader; it is handed to both remembered lambdas and never
     * read directly here.
     */
    public final State callbacks;
    public final float gap;
    public final String label;
    public final NavController contentPadding;
    public final Function1 border;
    public final int itemCount;
    public final ExtensionConfig colors;
    public final QuickActionStyle style;
    public final Function0 topContent;
    public final ExtensionConfigEntity shape;
    public final Function0 bottomContent;

    /**
     * Arguments arrive in a different order from the field declarations, e.g. the eighth
     * (errorSink) lands in contentPadding and the last (flagReader) in callbacks, so check each
     * assignment before reordering.
     */
    public ComposableContentLambda(Function0 action, float f, int i, ExtensionConfigEntity extensionConfigEntity, Function0 action2, ExtensionConfig extensionConfig, Function1 function1, NavController errorSink, String str, QuickActionStyle displayStyle, State flagReader) {
        this.topContent = action;
        this.gap = f;
        this.itemCount = i;
        this.shape = extensionConfigEntity;
        this.bottomContent = action2;
        this.colors = extensionConfig;
        this.border = function1;
        this.contentPadding = errorSink;
        this.label = str;
        this.style = displayStyle;
        this.callbacks = flagReader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the Scaffold's inner padding; the third holds Compose change flags,
        // whose bits 1 and 2 record whether the padding changed.
        PaddingValues boxScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // The padding is compared only when the caller left both of its change bits empty; 4 then
        // marks it changed and 2 unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4, and the result is 18 only for unchanged padding
        // with bit 4 set and bit 0 clear, e.g. 2|16 = 18, which lets the Composer skip; changed
        // padding gives 4|16 = 20 and the body runs.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            State flagReader = this.callbacks;
            // The list keeps 80 clear below its last item, over the Scaffold's bottom padding.
            PaddingValues modifierBackground = ComposeJDefaults.paddingValues(0.0f, 0.0f, 0.0f, ExtensionSection.bottomPadding(boxScope, 80.0f));
            // Top padding goes on the column so the card starts below the top bar, while the
            // bottom padding goes only to the list through modifierBackground.
            Modifier modifierWithPadding = ComposeJSettings.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0f, ExtensionSection.topPadding(boxScope), 0.0f, 0.0f);
            MeasurePolicy textLayoutCreate = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierLayoutModifier = ComposedModifierKt.materializeModifier(composer, modifierWithPadding);
            composer.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are applied before the modifier,
            // with the deactivated-node check between them.
            CountLabelContent.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, textLayoutCreate);
            CountLabelContent.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            CountLabelContent.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(iHashCode));
            CountLabelContent.reconcile(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            CountLabelContent.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierLayoutModifier);
            ImageVector imageSourceCreate = CreateKt.getCreate(Icons.Filled.INSTANCE);
            QuickActionStyle displayStyle = this.style;
            QuickActionStyle displayStyle2 = QuickActionStyle.Standard;
            // The image, the string resource and topContent reach AppIconImage only in Standard
            // style; other styles pass null.
            ImageVector imageSource = displayStyle == displayStyle2 ? imageSourceCreate : null;
            String strStringResource = StringResources_androidKt.stringResource(R.string.dex_choose_app, composer, 0);
            String str = displayStyle == displayStyle2 ? strStringResource : null;
            Function0 action = this.topContent;
            if (displayStyle != displayStyle2) {
                action = null;
            }
            Modifier modifierDefault = Modifier.Companion;
            Modifier modifierFill = SizeKt.fillMaxWidth(modifierDefault, 1.0f);
            float f = this.gap;
            int i = this.itemCount;
            boolean zChanged = composer.changed(f);
            Object objRememberedValue = composer.rememberedValue();
            Object compositeHelper = Composer.Companion.getEmpty();
            // GapLambda is cached in the slot table and rebuilt only when gap changes or the slot
            // still holds the empty sentinel.
            if (zChanged || objRememberedValue == compositeHelper) {
                objRememberedValue = new GapLambda(f, flagReader);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier modifierWithPointerInputHandler = GraphicsLayerModifierKt.graphicsLayer(modifierFill, (Function1) objRememberedValue);
            // ComposeLambda2 follows the same cache rule, keyed on itemCount alone.
            boolean zChanged2 = composer.changed(i);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == compositeHelper) {
                objRememberedValue2 = new ComposeLambda2(i, flagReader);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The layout step wraps the graphics-layer modifier, so it measures the
            // already-layered full-width card.
            Modifier modifierWithOnLayout = LayoutModifierKt.layout(modifierWithPointerInputHandler, (Function3) objRememberedValue2);
            ExtensionConfigEntity extensionConfigEntity = this.shape;
            int i2 = 0;
            // Receives the style-dependent nullable icon, text and action, while bottomContent is
            // passed in every style.
            AppScreens.AppIconImage(extensionConfigEntity, modifierWithOnLayout, null, false, imageSource, str, action, this.bottomContent, composer, i2, 12);
            // Weight 1 with fill true gives the list all the column height left after the card is
            // measured.
            ExtensionSection.show(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), this.colors, this.border, this.contentPadding, this.label, modifierBackground, composer, 0);
            // The node is closed once the children have been emitted.
            composer.endNode();
        } else {
            // When skipped, the previously emitted column and its children stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
