/*
 * A composable body, run with a box scope, that draws an icon row with gap and size callbacks on
 * top and an extension section below it. It first works out from the change flags whether the body
 * can be skipped. It then opens one layout node, fills that node's layout, scope, hash and
 * modifier values, and renders both children into it. Handlers that depend on gap or itemCount are
 * stored in the composer and rebuilt only when those values change.
 */
package unnamed;

public final class ComposableContentLambda implements TriFunction {
    public final FlagReader callbacks;
    public final float gap;
    public final String label;
    public final ErrorSink contentPadding;
    public final Function1 border;
    public final int itemCount;
    public final ExtensionConfig colors;
    public final DisplayStyle style;
    public final Action topContent;
    public final ExtensionConfigEntity shape;
    public final Action bottomContent;

    public ComposableContentLambda(Action action, float f, int i, ExtensionConfigEntity extensionConfigEntity, Action action2, ExtensionConfig extensionConfig, Function1 function1, ErrorSink errorSink, String str, DisplayStyle displayStyle, FlagReader flagReader) {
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
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When none of the bits in mask 6 are set, the caller has not said whether boxScope
        // changed, so the composer is asked and the answer is recorded as 4 for changed or 2 for
        // unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The composer gets the low flag bit and whether the flags under mask 19 differ from
        // exactly 18. When it declines, the else branch skips to the end of the group and nothing
        // is redrawn.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            FlagReader flagReader = this.callbacks;
            PaddingSpec modifierBackground = Background.create(0.0f, UpdateSyncRunner.maxPreviousLinksSize(boxScope, 0.0f, 80.0f, composer, 5), 7);
            Modifier modifierWithPadding = Background.withPadding(Colors.FILL, 0.0f, boxScope.maxHeight(), 0.0f, 0.0f, 13);
            TextLayout textLayoutCreate = TextLayoutFactory.create(Arrangement.CENTER, Dimens.spacing, composer, 0);
            int iHashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierLayoutModifier = FlowUtil.layoutModifier(composer, modifierWithPadding);
            ComposeUpdaters.updaterNodes.getClass();
            SemanticsKey semanticsKey = SemanticsKeys.NODE_KEY;
            // The node must be started, and then either created while inserting or reused
            // otherwise, before any setNodeValue call, because those calls write into that current
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(semanticsKey);
            } else {
                composer.useNode();
            }
            SemanticsUtil.setNodeValue(SemanticsKeys.LAYOUT, composer, textLayoutCreate);
            SemanticsUtil.setNodeValue(SemanticsKeys.SCOPE, composer, currentCompositionLocalScope);
            SemanticsUtil.setNodeValue(SemanticsKeys.HASH, composer, Integer.valueOf(iHashCode));
            SemanticsUtil.initNode(SemanticsKeys.REFRESH, composer);
            SemanticsUtil.setNodeValue(SemanticsKeys.MODIFIER, composer, modifierLayoutModifier);
            ImageSource imageSourceCreate = CompositionKeyHelper.create();
            DisplayStyle displayStyle = this.style;
            DisplayStyle displayStyle2 = DisplayStyle.Compact;
            // The image, the string resource and the top action are passed on only in Compact
            // style. In any other style all three become null.
            ImageSource imageSource = displayStyle == displayStyle2 ? imageSourceCreate : null;
            String strStringResource = Strings.getString(2131493328, composer);
            String str = displayStyle == displayStyle2 ? strStringResource : null;
            Action action = this.topContent;
            if (displayStyle != displayStyle2) {
                action = null;
            }
            Modifier modifierDefault = Colors.DEFAULT;
            Modifier modifierFill = TextRenderer.fill(modifierDefault);
            float f = this.gap;
            int i = this.itemCount;
            // The stored gap handler is rebuilt when gap changed or when the slot still holds the
            // EMPTY marker from a first run. Otherwise the earlier instance is reused, so the
            // modifier sees the same function between runs.
            boolean zChanged = composer.changed(f);
            Object objRememberedValue = composer.rememberedValue();
            CompositeHelper compositeHelper = ConstantHolder.EMPTY;
            if (zChanged || objRememberedValue == compositeHelper) {
                objRememberedValue = new GapLambda(f, flagReader);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier modifierWithPointerInputHandler = ComposeHelpers.withPointerInputHandler(modifierFill, (Function1) objRememberedValue);
            // The same remember pattern, keyed on itemCount, supplies the layout callback.
            boolean zChanged2 = composer.changed(i);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == compositeHelper) {
                objRememberedValue2 = new ComposeLambda2(i, flagReader);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierWithOnLayout = ColorUtils.withOnLayout(modifierWithPointerInputHandler, (TriFunction) objRememberedValue2);
            ExtensionConfigEntity extensionConfigEntity = this.shape;
            int i2 = ExtensionConfigEntity.$stable;
            // The modifier chain built above (fill, pointer handler, layout callback) goes to the
            // icon together with the Compact-only values.
            AppScreens.AppIconImage(extensionConfigEntity, modifierWithOnLayout, null, false, imageSource, str, action, this.bottomContent, composer, i2, 12);
            // The section is weighted 1 with fill true, so it takes the remaining room, and it
            // receives the background padding built earlier from the box scope.
            ExtensionSection.show(Colors.DEFAULT.then(new Weight(1.0f, true)), this.colors, this.border, this.contentPadding, this.label, modifierBackground, composer, ExtensionConfig.$stable << 3);
            composer.markSkipped(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
