/*
 * Animates a packed color value toward a target, substituting the shared spring spec and a fixed
 * label when the caller's default bits ask for them. A color-space converter is kept in the
 * composer's cache slot so it is reused across recompositions.
 */
package unnamed;

public abstract class AnimatedColors {
    public static final ModeAction defaultSpec = SpringSpecs.spring$default(0.0f, 0.0f, null, 7);

    public static final FlagReader animatedColor(long color, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        AnimationSpec spec = animationSpec;
        // Bit 2 of defaults means no spec was passed, so defaultSpec is used; bit 4 likewise
        // replaces the label with the fixed text.
        if ((defaults & 2) != 0) {
            spec = defaultSpec;
        }
        String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
        // The converter is cached and only rebuilt when the color changes.
        boolean colorChanged = composer.changed(ColorValue.toValue(color));
        Object cached = composer.nextSlotForCache();
        if (colorChanged || cached == ConstantHolder.EMPTY) {
            ColorVector value = ColorValue.toValue(color);
            SemanticsAction semanticsAction = SemanticsAction.DEFAULT;
            DispatchLambda dispatchLambda = new DispatchLambda(9, value);
            cached = new TwoWayConverter(semanticsAction, dispatchLambda);
            composer.updateCachedValue(cached);
        }
        return AnimationFactory.animateColor(new ColorValue(color), (TwoWayConverter) cached, spec, null, resolvedLabel, composer, ((changed << 3) & 896) | ((changed << 6) & 57344), 8);
    }
}
