/*
 * Draws a child that may be wider than its slot as a horizontally scrolling strip: measure lets
 * the child take its full width but reports a width clamped to the constraints, and draw clips to
 * that width and shifts the content by an animated offset, adding a second copy as the first
 * scrolls out. Measure stores the child width in widthAnimState and the clamped viewport width in
 * heightAnimState, and draw reads both, so draw depends on an earlier measure. onAttach creates a
 * graphics layer and starts the animation job, and onDetach cancels the job and releases the
 * layer.
 */
package unnamed;

import java.util.Map;

public final class AnimatedSizeNode extends NodeState implements LayoutAwareNode, DrawableNode, FocusEventNode {
    /**
     * Full measured width of the child, written in measure.
     */
    public final IntWrapper widthAnimState;
    /**
     * Despite the name, holds the viewport width, which is the child width clamped to the incoming
     * constraints.
     */
    public final IntWrapper heightAnimState;
    public int startWidth;
    public final MutableState2 measuredState;
    public final MutableState2 sizeState;
    public final MutableState2 contentState;
    public final Animatable2 offsetState;
    public Job2 animationJob;
    /**
     * Only its sign is used: above zero selects the forward offset formulas in draw, zero or below
     * the reverse ones.
     */
    public float targetWidth;
    public int minFrames = 3;
    public int durationMillis = 1200;
    public FloatTarget placeholderRef;
    /**
     * Derived from the content and this node; draw uses it as the gap between the end of one copy
     * and the start of the next.
     */
    public final LazyValue maxWidthState;

    public AnimatedSizeNode(int startWidth, Preconditions content, float target) {
        this.startWidth = startWidth;
        this.targetWidth = target;
        this.widthAnimState = new IntWrapper(0);
        this.heightAnimState = new IntWrapper(0);
        this.measuredState = CompositionKeyHelper.createState(Boolean.FALSE);
        this.sizeState = CompositionKeyHelper.createState(content);
        this.contentState = CompositionKeyHelper.createState(new InitialContent());
        this.offsetState = RoomQuery.createAnimatable(0f);
        this.maxWidthState = StateFactory.derivedOf(new CapturingLambda(content, 6, this));
    }

    public final int getMaxWidthPx() {
        return ((Number) maxWidthState.getValue()).intValue();
    }

    @Override
    public final void onAttach() {
        // A layer left from an earlier attach is released before a new one is created, so repeated
        // attaches hold one layer.
        FloatTarget old = placeholderRef;
        Registry registry = CoroutineUtils.getGraphicsContext2(this);
        if (old != null) registry.release(old);
        placeholderRef = registry.create();
        relaunchAnimation();
    }

    @Override
    public final void onDetach() {
        // Both the job and the layer are cleared, so a later onAttach starts from fresh state.
        Job2 job = animationJob;
        if (job != null) job.cancel(null);
        animationJob = null;

        FloatTarget ref = placeholderRef;
        if (ref != null) {
            CoroutineUtils.getGraphicsContext2(this).release(ref);
            placeholderRef = null;
        }
    }

    @Override
    public final void onFocusChanged(FocusStateInfo focus) {
        boolean focused = focus.isFocused();
        measuredState.setValue(focused);
    }

    public final void relaunchAnimation() {
        // The previous job is cancelled and also handed to the new CoroutineBlock, so a relaunch
        // replaces the running animation.
        Job2 job = animationJob;
        if (job != null) job.cancel(null);

        // When detached it only cancels; onAttach calls this again to start a new job.
        if (!isAttached) return;

        animationJob = CoroutineBuilders.launch(getCoroutineScope(), null, 0, new CoroutineBlock(job, this, null, 25), 3);
    }

    @Override
    public final ItemLayoutInfo measure(MeasureContext custom, MeasurableItem measurable, long constraints) {
        // The child is measured against a copy of the constraints with width bounds 0 and
        // Integer.MAX_VALUE, so it reports its full unclipped width.
        long childConstraints = ConstraintsUtil.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        Pointer placeable = measurable.measure(childConstraints);

        int rawWidth = placeable.width;
        int rawHeight = placeable.height;
        int fixedWidth = ConstraintHelpers.constrainWidth(rawWidth, constraints);

        // Example: a 500px child in a slot whose max width is 300 stores 300 here and 500 below,
        // and the node lays out 300 wide at the child's height.
        heightAnimState.setInt(fixedWidth);
        widthAnimState.setInt(rawWidth);

        int outWidth = heightAnimState.getInt();
        int outHeight = rawHeight;
        DrawerNodeAction placement = new DrawerNodeAction(placeable, 11);
        final Map alignment = EmptyMapHolder.INSTANCE;
        return custom.layout(outWidth, outHeight, alignment, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope measurable, MeasurableItem receiver, int height) {
        // Zero lets parents shrink the node freely, since the content scrolls instead of needing
        // its own width.
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope measurable, MeasurableItem receiver, int height) {
        return receiver.maxIntrinsicWidth(height);
    }


    @Override
    public final int minIntrinsicHeight(IntrinsicScope r, MeasurableItem receiver, int chunks) {
        // The given width is ignored and the child is asked at unbounded width, matching measure,
        // where its width is not limited.
        return receiver.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope r, MeasurableItem receiver, int chunks) {
        return receiver.maxIntrinsicHeight(Integer.MAX_VALUE);
    }



    @Override
    public final void draw(Scope2 scope) {
        float target = targetWidth;
        boolean forward = FloatValue.compare(target, 0f) > 0;

        int maxW = getMaxWidthPx();
        int contentW = widthAnimState.getInt();
        int halfViewport = heightAnimState.getInt();

        CanvasScope drawScope = scope.drawScope;

        float slideOffset;
        // Example, forward and layout direction 0: with offset 450, slideOffset is 450; in
        // direction 1, with contentW 500, gap 100 and viewport 300, it is -450 + 1000 + 100 - 300
        // = 350.
        if (forward) {
            int layoutDir = scope.getLayoutDirection().ordinal();
            if (layoutDir == 0) {
                slideOffset = ((Number) offsetState.currentValue()).floatValue();
            } else if (layoutDir == 1) {
                float offsetVal = ((Number) offsetState.currentValue()).floatValue();
                float rightEdge = -offsetVal + contentW * 2 + maxW;
                slideOffset = rightEdge - halfViewport;
            } else {
                // Only ordinals 0 and 1 are handled; any other direction hits noBranchMatched and
                // nothing is drawn.
                Preconditions.noBranchMatched();
                return;
            }
        } else {
            int layoutDir = scope.getLayoutDirection().ordinal();
            if (layoutDir == 0) {
                slideOffset = -((Number) offsetState.currentValue()).floatValue() + contentW + maxW;
            } else if (layoutDir == 1) {
                float offsetVal = ((Number) offsetState.currentValue()).floatValue();
                slideOffset = offsetVal + contentW - halfViewport;
            } else {
                Preconditions.noBranchMatched();
                return;
            }
        }

        // Example: contentW 500, gap 100, viewport 300, slideOffset 450: 450 < 500 draws the first
        // copy at -450..50, and 750 > 600 draws a second copy shifted by 600, landing at 150..650
        // before clipping.
        boolean viewportRightOfContent = slideOffset < contentW;
        float slideEnd = halfViewport + slideOffset;
        boolean drawSecond = slideEnd > maxW + contentW;

        float secondSlideStart = maxW + contentW;
        // Reads the low 32 bits of the packed draw size as a float.
        float drawW = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL));

        FloatTarget ref = placeholderRef;
        if (ref != null) {
            int w1 = widthAnimState.getInt();
            // Packs the child width into the high 32 bits and the rounded value above into the low
            // 32 bits, the size the content is recorded into the layer with.
            long size = (long)w1 << 32 | ((long)MathUtils.roundToInt(drawW) & 0xFFFFFFFFL);
            ScopeLambda top = new ScopeLambda(14, scope);
            scope.recordLayer(size, top, ref);
        }

        float cw = heightAnimState.getInt();
        float ch = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL));
        Canvas2 canvas = drawScope.canvas;
        long save = canvas.getSize();
        // The save comes before the clip and translate; if either throws, the canvas is restored
        // and the error rethrown, so no save is left open.
        canvas.getCanvas().save();

        try {
            ((Matrix2) canvas.transform).clipRect(0f, 0f, cw, ch, 1);
            ((Matrix2) drawScope.canvas.transform).translate(-slideOffset, 0f);
        } catch (Throwable e) {
            StringBuilderHelper.restore(canvas, save);
            throw e;
        }

        try {
            try {
                FloatTarget ref2 = placeholderRef;
                if (ref2 != null) {
                    // Each copy is drawn only when it overlaps the viewport, so at most two draws
                    // happen per frame.
                    if (viewportRightOfContent) {
                        LayerDrawing.drawLayer(scope, ref2);
                    }
                    // The second copy is drawn one content width plus gap further along, and that
                    // shift is undone in the finally block even if drawing throws.
                    if (drawSecond) {
                        ((Matrix2) drawScope.canvas.transform).translate(secondSlideStart, 0f);
                        try {
                            LayerDrawing.drawLayer(scope, ref2);
                        } finally {
                            ((Matrix2) drawScope.canvas.transform).translate(-secondSlideStart, -0f);
                        }
                    }
                } else {
                    // Without a layer the same two-copy rule applies, drawing the content directly
                    // each time.
                    if (viewportRightOfContent) {
                        scope.drawContent();
                    }
                    if (drawSecond) {
                        ((Matrix2) drawScope.canvas.transform).translate(secondSlideStart, 0f);
                        try {
                            scope.drawContent();
                        } finally {
                            ((Matrix2) drawScope.canvas.transform).translate(-secondSlideStart, -0f);
                        }
                    }
                }
            } finally {
                ((Matrix2) drawScope.canvas.transform).translate(slideOffset, -0f);
            }
        } finally {
            // Undoes the clip once the slide translation has been reversed in the finally block
            // above.
            StringBuilderHelper.restore(canvas, save);
        }
    }
}
