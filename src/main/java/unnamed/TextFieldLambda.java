/*
 * A two-argument function object that captures every argument for TextFieldLayouts.textField, plus
 * two flag words. Each invoke, given a composer and an Integer, calls textField again with the
 * same captured values. Both flag words first pass through RuntimeHelpers.updateFlags, and the
 * first has its lowest bit forced on.
 */
package unnamed;

public final class TextFieldLambda implements SuspendFunction2 {
    public final Modifier2 state;
    public final SuspendFunction2 onValueChange;
    public final MinSize textStyle;
    public final MinSize colors;
    public final SuspendFunction2 onImeAction;
    public final TriFunction interactionSource;
    public final float cursorWidth;
    public final ContainerScope boxScope;
    public final IntrinsicSizeProvider scrollState;
    public final ColorSet layoutSource;
    public final int flags;
    public final int extraFlags;

    public TextFieldLambda(Modifier2 modifier2, SuspendFunction2 suspendFunction2, MinSize minSize, MinSize minSize2, SuspendFunction2 suspendFunction22, TriFunction triFunction, float f, ContainerScope containerScope, IntrinsicSizeProvider intrinsicSizeProvider, ColorSet colorSet, int i, int i2) {
        this.state = modifier2;
        this.onValueChange = suspendFunction2;
        this.textStyle = minSize;
        this.colors = minSize2;
        this.onImeAction = suspendFunction22;
        this.interactionSource = triFunction;
        this.cursorWidth = f;
        this.boxScope = containerScope;
        this.scrollState = intrinsicSizeProvider;
        this.layoutSource = colorSet;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) p2).getClass();
        // OR-ing 1 sets the lowest bit before conversion, so flags 6 goes in as 7, while
        // extraFlags is converted unchanged.
        int flagsChanged = RuntimeHelpers.updateFlags(flags | 1);
        int extraFlagsChanged = RuntimeHelpers.updateFlags(extraFlags);
        TextFieldLayouts.textField(state, onValueChange, textStyle, colors, onImeAction, interactionSource, cursorWidth, boxScope, scrollState, layoutSource, composer2, flagsChanged, extraFlagsChanged);
        return UnitValue.INSTANCE;
    }
}
