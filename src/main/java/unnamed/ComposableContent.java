/*
 * Captures every argument of a list-rendering call so the call can be replayed later. invoke takes
 * a composer and an int, then calls ProxyBase.renderList again with the values stored at
 * construction: state, modifiers, padding, arrangement, alignment, fling, the start and end index
 * and offset pairs, styling, callbacks, label and item measurer.
 */
package unnamed;

public final class ComposableContent implements SuspendFunction2 {
    public final ListState state;
    public final Modifier2 modifier;
    public final PaddingSpec padding;
    public final ModifierChain modifierChain;
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;
    public final FlingSpec fling;
    public final int startIndex;
    public final int startOffset;
    public final int endIndex;
    public final int endOffset;
    public final TextStyleSpec style;
    public final ColorSpec colors;
    public final UnaryCallback onChange;
    public final TriFunction itemContent;
    public final QuadFunction content;
    public final String label;
    public final MeasureItem measureItem;

    public ComposableContent(ListState listState, Modifier2 modifier2, PaddingSpec paddingSpec, ModifierChain modifierChain, ArrangementSpec arrangementSpec, AlignmentSpec alignmentSpec, FlingSpec flingSpec, int i2, int i3, int i4, int i5, TextStyleSpec textStyleSpec, ColorSpec colorSpec, UnaryCallback callback, TriFunction triFunction, QuadFunction quadFunction, String str, MeasureItem measureItem, int i6) {
        this.state = listState;
        this.modifier = modifier2;
        this.padding = paddingSpec;
        this.modifierChain = modifierChain;
        this.arrangement = arrangementSpec;
        this.alignment = alignmentSpec;
        this.fling = flingSpec;
        this.startIndex = i2;
        this.startOffset = i3;
        this.endIndex = i4;
        this.endOffset = i5;
        this.style = textStyleSpec;
        this.colors = colorSpec;
        this.onChange = callback;
        this.itemContent = triFunction;
        this.content = quadFunction;
        this.label = str;
        this.measureItem = measureItem;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be the Composer for this replay; the flags come from
        // CompositionKeyHelper.updateChangedFlags applied to a fixed constant, not from the
        // caller.
        ProxyBase.renderList(this.state, this.modifier, this.padding, this.modifierChain, this.arrangement, this.alignment, this.fling, this.startIndex, this.startOffset, this.endIndex, this.endOffset, this.style, this.colors, this.onChange, this.itemContent, this.content, this.label, this.measureItem, (Composer) obj, CompositionKeyHelper.updateChangedFlags(918552625));
        // Returns Unit.INSTANCE so the object fits a function type that yields Kotlin's Unit.
        return Unit.INSTANCE;
    }
}
