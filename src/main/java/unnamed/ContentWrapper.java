/*
 * Captures every argument of a ContentLayout.render call so the call can be replayed later as a
 * two-argument function. The first argument is the recompose context and the second is a boxed
 * integer that is unboxed but otherwise ignored.
 */
package unnamed;

public final class ContentWrapper implements Lambda2 {
    public final Lambda2 content;
    public final Modifier2 contentAlignment;
    public final Lambda2 background;
    public final TriFunction shape;
    public final float elevation;
    public final IntrinsicSizeProvider border;
    public final ColorSet textStyle;
    public final ClickTarget clickHandler;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(
            Lambda2 content,
            Modifier2 contentAlignment,
            Lambda2 background,
            TriFunction shape,
            float elevation,
            IntrinsicSizeProvider border,
            ColorSet textStyle,
            ClickTarget clickHandler,
            int changedFlags,
            int defaultFlags
    ) {
        this.content = content;
        this.contentAlignment = contentAlignment;
        this.background = background;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.textStyle = textStyle;
        this.clickHandler = clickHandler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the changed flags before CompositionKeyHelper.updateChangedFlags
        // adjusts them, so 4 becomes 5. The default flags pass through unchanged.
        ContentLayout.render(
                this.content,
                this.contentAlignment,
                this.background,
                this.shape,
                this.elevation,
                this.border,
                this.textStyle,
                this.clickHandler,
                (RecomposeContext) obj,
                CompositionKeyHelper.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags
        );

        return VoidResult.INSTANCE;
    }
}
