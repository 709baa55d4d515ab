/*
 * Captures every argument of a composeField call and replays it when invoked with a composer.
 * invoke casts its first argument to ComposerHandle, requires the second to be an Integer, adjusts
 * the first two flag words through CompositionKeyHelper.updateChangedFlags, and passes the twenty
 * stored values, the composer and the three flag ints to StringEquality.composeField, returning
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class RenderLambda3 implements TwoArgFunction {
    public final String name;
    public final OneArgFunction model;
    public final Modifier2 shape;
    public final boolean enabled;
    public final boolean visible;
    public final MinSize colors;
    public final TwoArgFunction leadingIcon;
    public final TwoArgFunction trailingIcon;
    public final TwoArgFunction supportingText;
    public final TwoArgFunction prefix;
    public final TwoArgFunction suffix;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final KeyboardOptionsSpec keyboardOptions;
    public final KeyboardActionsSpec keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final Factory interactionSource;
    public final VisualTransformationSpec visualTransformation;
    /**
     * Flag words passed through updateChangedFlags on every invoke rather than forwarded directly.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded to composeField unchanged.
     */
    public final int defaultFlags;

    public RenderLambda3(
            String name,
            OneArgFunction model,
            Modifier2 shape,
            boolean enabled,
            boolean visible,
            MinSize colors,
            TwoArgFunction leadingIcon,
            TwoArgFunction trailingIcon,
            TwoArgFunction supportingText,
            TwoArgFunction prefix,
            TwoArgFunction suffix,
            boolean readOnly,
            TextStyleSpec textStyle,
            KeyboardOptionsSpec keyboardOptions,
            KeyboardActionsSpec keyboardActions,
            boolean singleLine,
            int minLines,
            int maxLines,
            Factory interactionSource,
            VisualTransformationSpec visualTransformation,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        // Stores the arguments as given; the field order matches the order composeField receives
        // them in invoke.
        this.name = name;
        this.model = model;
        this.shape = shape;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        // A first argument that is not a ComposerHandle fails here with ClassCastException.
        ComposerHandle composer = (ComposerHandle) o;
        ((Integer) obj).getClass();
        // Bit 0 is set in the first flag word before conversion, so, for example, stored
        // changedFlags 6 is passed on as 7.
        int changedValue =
                CompositionKeyHelper.updateChangedFlags(this.changedFlags | 1);
        // The second word is converted without changing any bit first.
        int changed1Value = CompositionKeyHelper.updateChangedFlags(this.changedFlags2);
        int defaultValue = this.defaultFlags;
        // The composer goes after the twenty captured values and before the three flag ints.
        StringEquality.composeField(
                this.name,
                this.model,
                this.shape,
                this.enabled,
                this.visible,
                this.colors,
                this.leadingIcon,
                this.trailingIcon,
                this.supportingText,
                this.prefix,
                this.suffix,
                this.readOnly,
                this.textStyle,
                this.keyboardOptions,
                this.keyboardActions,
                this.singleLine,
                this.minLines,
                this.maxLines,
                this.interactionSource,
                this.visualTransformation,
                composer,
                changedValue,
                changed1Value,
                defaultValue);
        // Always returns the shared unit value; the call's only effect is composeField.
        return UnitValue.INSTANCE;
    }
}
