/*
 * Composable body for a text field decoration. It builds a minimum-height modifier plus an
 * optional line-limit modifier, remembers a callback bound to the data source, and works out which
 * selection offset the scroller should follow. It then picks a vertical or horizontal scroll
 * modifier from the axis state and renders the modifier chain with an inner content lambda. Every
 * input is captured at construction; invoke receives the composer and the change flags and skips
 * the group when nothing needs recomposing.
 */
package unnamed;

public final class PagedContentRenderer implements Action2 {
    public final TextLayoutHolder $dataSource;
    public final ListenerDispatcher $alignment;
    public final Modifier2 $modifierFour;
    public final Modifier2 $modifierOne;
    public final Modifier2 $modifierThree;
    public final Modifier2 $modifierTwo;
    public final ScaleInfo $contentBuilder;
    public final boolean $clipToBounds;
    public final SpacingHolder $spacing;
    public final SizeInfoHolder $sizeInfo;
    public final TextTransform $density;
    public final ScrollerState $gridState;
    public final MinSize $layoutState;
    public final CancelableRequest $paddingValues;
    public final boolean $reverseOrder;
    public final Action1 $onScroll;
    public final int $maxSize;
    public final int $minSize;

    public PagedContentRenderer(TextLayoutHolder layoutHolder, MinSize minSize, int i1, int i2,
            ScrollerState scrollerState, SizeInfoHolder sizeInfoHolder, TextTransform transform,
            Modifier2 modifier2One, Modifier2 modifier2Two, Modifier2 modifier2Three, Modifier2 modifier2Four, ListenerDispatcher listenerDispatcher,
            CancelableRequest pd, boolean flag, boolean flag2, Action1 action1, SpacingHolder spacingHolder,
            ScaleInfo scaleInfo) {
        this.$dataSource = layoutHolder;
        this.$layoutState = minSize;
        this.$minSize = i1;
        this.$maxSize = i2;
        this.$gridState = scrollerState;
        this.$sizeInfo = sizeInfoHolder;
        this.$density = transform;
        this.$modifierOne = modifier2One;
        this.$modifierTwo = modifier2Two;
        this.$modifierThree = modifier2Three;
        this.$modifierFour = modifier2Four;
        this.$alignment = listenerDispatcher;
        this.$paddingValues = pd;
        this.$clipToBounds = flag;
        this.$reverseOrder = flag2;
        this.$onScroll = action1;
        this.$spacing = spacingHolder;
        this.$contentBuilder = scaleInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SizeInfoHolder sizeInfo = this.$sizeInfo;
        long range = sizeInfo.range;
        UiComposer composer = (UiComposer) p1;
        int flags = (Integer) p2;
        // shouldExecute receives bit 0 of flags and whether the low two bits differ from 2. When
        // it returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextLayoutHolder dataSource = this.$dataSource;
            float minHeight = ((DpValue) dataSource.minHeightState.getValue()).value;
            Modifier2 modifier = SizeModifiers.heightIn(ResourceNames.empty, minHeight, 0.0F, 2);
            int minLines = this.$minSize;
            int maxLines = this.$maxSize;
            // The limits are validated before use. Limits of 1 and Integer.MAX_VALUE mean no
            // limit, so the line-height modifier is added only when either one differs.
            LineLimits.validate(minLines, maxLines);
            MinSize layoutState = this.$layoutState;
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                modifier = modifier.then(new LineHeightModifier(layoutState, minLines, maxLines));
            }
            boolean changed = composer.changed(dataSource);
            Object remembered = composer.rememberedValue();
            // Creates a new callback when the data source changed or nothing is remembered yet
            // (the EMPTY sentinel); otherwise the remembered callback is reused across
            // recompositions.
            if (changed || remembered == ConstantHolder.EMPTY) {
                remembered = new LambdaDispatch(16, dataSource);
                composer.updateRememberedValue(remembered);
            }
            Action updatedDataSource = (Action) remembered;
            ScrollerState gridState = this.$gridState;
            ScrollAxis axis = (ScrollAxis) gridState.axisState.getValue();
            int emptyRange = TextRanges.empty;
            // offset the scroller follows: start, else end, else the collapsed offset when unchanged
            int offset = (int) (range >> 32);
            // The range packs the start in its high 32 bits and the end in its low 32 bits. For
            // example, a previous range (2,5) and a new range (2,8) give offset 8 because the
            // start is unchanged, while a new range (4,8) gives 4.
            long previousRange = gridState.previousRange;
            if (offset == (int) (previousRange >> 32)) {
                offset = (int) (range & 0xffffffffL);
                if (offset == (int) (0xffffffffL & previousRange)) {
                    offset = TextRanges.collapsedOffset(range);
                }
            }
            // Saved so that the next pass compares against this range.
            gridState.previousRange = range;
            RichText text = sizeInfo.text;
            TransformedValue transformed = TransformHelper.apply($density, text);
            int ordinal = axis.ordinal();
            Modifier2 scrollModifier;
            // Ordinal 0 selects the vertical scroll modifier and 1 the horizontal one; any other
            // ordinal reports an unmatched branch and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    BranchErrors.unmatched();
                    return null;
                }
                scrollModifier = new HorizontalScrollModifier(gridState, offset, transformed, updatedDataSource);
            } else {
                scrollModifier = new VerticalScrollModifier(gridState, offset, transformed, updatedDataSource);
            }
            // Chain order: height constraints, then scrolling, then the caller's first two
            // modifiers, the text style, and the last two modifiers, all attached to the listener
            // dispatcher.
            NoOp.render(ComposeUtils.attach(ModifierChains.start(modifier).then(scrollModifier).then($modifierOne).then($modifierTwo).then(new TextStyleModifier(layoutState)).then($modifierThree).then($modifierFour), $alignment),
                    ComposeUtils.composableLambda(1412697320, new TextFieldContent($paddingValues, dataSource, $clipToBounds, $reverseOrder, $onScroll, sizeInfo, $spacing, $contentBuilder, maxLines), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
