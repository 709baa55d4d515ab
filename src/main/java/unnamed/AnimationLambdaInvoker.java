package unnamed;

/**
 * Holds the arguments of one of two composable calls in shared fields and replays them when
 * invoked with a composer. Kind 0, set by the first constructor, passes painter, modifier,
 * alignment, content scale, alpha and color filter to SemanticsUtil.apply; kind 1, set by the
 * second, passes its stored values to TextRenderer.render. The meaning of first to fifth and value
 * depends on kind, so each branch casts them back to the types its constructor took. obj1 must be
 * an re2, and obj2 is ignored.
 */
public final class AnimationLambdaInvoker implements cd2 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final float value;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public AnimationLambdaInvoker(ni4 painter, Modifier2 modifier,
                                  g7 alignment, LongCombiner contentScale, float alpha,
                                  ColorFilterHolder colorFilter, int function, int flags) {
        this.kind = 0;
        this.first = painter;
        this.second = modifier;
        this.third = alignment;
        this.fourth = contentScale;
        this.value = alpha;
        this.fifth = colorFilter;
        this.flags = flags;
    }

    public AnimationLambdaInvoker(ScrollOffsetState modifier, Density2 match, float releaseDistance,
                                  rc2 density, Action rect, mo0 callback,
                                  int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = match;
        this.value = releaseDistance;
        this.third = density;
        this.fourth = rect;
        this.fifth = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                pw6 unit0 = pw6.a;
                ni4 painter0 = (ni4) first;
                Modifier2 modifier0 = (Modifier2) second;
                g7 alignment0 = (g7) third;
                LongCombiner contentScale0 = (LongCombiner) fourth;
                ColorFilterHolder colorFilter0 = (ColorFilterHolder) fifth;

                re2 composer0 = (re2) obj1;

                // This key comes from the fixed 57, while the stored flags travel as a separate
                // argument.
                int paintChangedFlags0 = CompositionKeyHelper.keyFor(57);
                SemanticsUtil.apply(painter0, modifier0, alignment0,
                        contentScale0, this.value, colorFilter0,
                        composer0, paintChangedFlags0, this.flags);

                return unit0;
            default:
                pw6 unit1 = pw6.a;
                ScrollOffsetState modifier1 = (ScrollOffsetState) first;
                Density2 match = (Density2) second;

                rc2 density = (rc2) third;
                Action rect = (Action) fourth;
                mo0 callback = (mo0) fifth;

                re2 composer1 = (re2) obj1;
                // Setting the low bit of the stored flags gives the key, so flags 6 yields
                // keyFor(7) and an odd value passes unchanged.
                TextRenderer.render(modifier1, match, this.value, density, rect, callback, composer1,
                        CompositionKeyHelper.keyFor(this.flags | 1));

                return unit1;
        }
    }
}
