/*
 * Composable body of a text field. It builds the outer modifier from the caller's modifier, an
 * optional semantics-and-top-padding modifier when header is set, an optional tag semantics when
 * enabled, and a 280 by 56 minimum size. It then calls TextFields.basicTextField with the stored
 * values, a solid cursor brush and a remembered DecorationBox that receives the title, flags,
 * styles, slot lambdas, colors and interactionSource.
 */
package unnamed;

public final class ConfigTextField implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final SuspendFunction2 header;
    public final boolean enabled;
    public final FieldColors colors;
    public final String title;
    public final Function1 icon;
    public final boolean checked;
    public final boolean visible;
    public final MinSize shape;
    public final KeyboardOptions typography;
    public final KeyActions shapes;
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    public final TextTransform textStyle;
    public final TextStyle2 keyboard;
    public final SuspendFunction2 trailing;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 supporting;
    public final SuspendFunction2 placeholder;
    public final Factory interactionSource;

    public ConfigTextField(Modifier2 modifier, SuspendFunction2 header, boolean enabled, FieldColors colors, String title, Function1 icon, boolean checked, boolean visible, MinSize shape, KeyboardOptions typography, KeyActions shapes, boolean expanded, int maxLines, int minLines, TextTransform textStyle, TextStyle2 keyboard, SuspendFunction2 trailing, SuspendFunction2 leading, SuspendFunction2 supporting, SuspendFunction2 placeholder, Factory interactionSource) {
        this.modifier = modifier;
        this.header = header;
        this.enabled = enabled;
        this.colors = colors;
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.visible = visible;
        this.shape = shape;
        this.typography = typography;
        this.shapes = shapes;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.keyboard = keyboard;
        this.trailing = trailing;
        this.leading = leading;
        this.supporting = supporting;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changedInt = (Integer) $changed;
        // The body runs only when composer.S accepts the low bit of changedInt together with the
        // test that its two low bits differ from 2; otherwise composer.V is called and nothing
        // else happens in this call.
        if (composer.S(changedInt & 1, (changedInt & 3) != 2)) {
            Modifier2 modifier = Padding2.none;
            if (this.header != null) {
                composer.b0(-903490605);
                // The semantics block is created only when the slot read by composer.P returns
                // ComposerSentinels.empty, and it is then stored with composer.k0. Later runs
                // therefore get back the stored TaskDispatcher instead of allocating a new one.
                Object semanticsBlock = composer.P();
                if (semanticsBlock == ComposerSentinels.empty) {
                    semanticsBlock = new TaskDispatcher(5);
                    composer.k0(semanticsBlock);
                }
                // Of the four padding values only the third argument, taken from
                // Objects2.labelTopPadding, is non-zero.
                modifier = Background.padding(SemanticsModifiers.semantics(modifier, true, (Function1) semanticsBlock), 0.0f, Objects2.labelTopPadding(composer), 0.0f, 0.0f, 13);
                composer.p(false);
            } else {
                composer.b0(-903106918);
                composer.p(false);
            }
            // The caller's modifier comes first and the header part after it; without a header
            // that part stays Padding2.none.
            Modifier2 modifier2 = this.modifier.then(modifier);
            String string = SemanticsUtil.stringResource(2131493259, composer);
            boolean enabled = this.enabled;
            // When enabled, the tag semantics carries the string resource read just above; when
            // disabled, modifier2 is used unchanged.
            Modifier2 modifier3 = Colors.defaultMinSize(enabled ? SemanticsModifiers.semantics(modifier2, false, new TagQuery(string, 8)) : modifier2, 280.0f, 56.0f);
            FieldColors colors = this.colors;
            // Enabled fields take errorCursorColor and disabled ones cursorColor.
            long containerColor = enabled ? colors.errorCursorColor : colors.cursorColor;
            SolidColorBrush brush = new SolidColorBrush(containerColor);
            ComposableContent decoration = ComposeUtils2.rememberLambda(-1189274459, new DecorationBox(this.title, this.checked, this.expanded, this.textStyle, this.keyboard, this.enabled, this.header, this.trailing, this.leading, this.supporting, this.placeholder, this.colors, this.interactionSource), composer);
            String title = this.title;
            // null fills the argument between textStyle and keyboard, and 0 is the final flags
            // value.
            TextFields.basicTextField(title, this.icon, modifier3, this.checked, this.visible, this.shape, this.typography, this.shapes, this.expanded, this.maxLines, this.minLines, this.textStyle, null, this.keyboard, brush, decoration, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
