/*
 * Builds default spacing and shape bundles from fixed numbers. createDefaultSpec returns a
 * DefaultSpec of seven ModifierChain values, and createDefaultShape returns a DefaultShape of five
 * corner shapes. Class initialization also creates DEFAULT_CONFIG and forces StyleDefaults to
 * initialize.
 */
package unnamed;

public abstract class DefaultsKt {
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig();

    static {
        // Reading the field initializes the shared defaults.
        final StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
    }

    /**
     * Bits of mask choose which arguments are replaced by defaults. Bit value 1 replaces
     * headlineTextPadding with (20, 14, 20, 14), and bit value 2 replaces supportingTextPadding
     * with (20, 10, 20, 10). With mask 3 both arguments are ignored; with mask 0 the caller's
     * values, null included, go into the result unchanged.
     */
    public static DefaultSpec createDefaultSpec(ModifierChain headlineTextPadding, ModifierChain supportingTextPadding, int mask)
    {
        if ((mask & 1) != 0)
            headlineTextPadding = new ModifierChain(
                    20.0f,
                    14f,
                    20.0f,
                    14f
            );
        if ((mask & 2) != 0)
            supportingTextPadding = new ModifierChain(
                    20.0f,
                    10.0f,
                    20.0f,
                    10.0f
            );
        if (!(20.0f >= 0.0f & 20.0f >= 0.0f & 20.0f >= 0.0f & 18.0f >= 0.0f))
            LayoutPreconditions.throwIllegalArgument("Padding must be non-negative");
        if (!(10.0f >= 0.0f & 5.0f >= 0.0f & 10.0f >= 0.0f & 5.0f >= 0.0f))
            LayoutPreconditions.throwIllegalArgument("Padding must be non-negative");
        // The five remaining chains are fixed and follow the two paddings in constructor order.
        return new DefaultSpec(
                headlineTextPadding,
                supportingTextPadding,
                new ModifierChain(
                        22.0f,
                        20.0f,
                        22.0f,
                        28.0f
                ),
                new ModifierChain(
                        12.0f,
                        6.0f,
                        12.0f,
                        6.0f
                ),
                new ModifierChain(
                        30.0f,
                        10.0f,
                        16.0f,
                        14.0f
                ),
                new ModifierChain(
                        20.0f,
                        8.0f,
                        20.0f,
                        8.0f
                ),
                new ModifierChain(
                        8.0f,
                        8.0f,
                        8.0f,
                        8.0f
                )
        );
    }

    /**
     * Builds five shapes: one with corner sizes 28, 28, 0 and 0, one rounded by 8, two with
     * 50-percent corners on all four sides, and one rounded by 16. They are passed to DefaultShape
     * in that order.
     */
    public static DefaultShape createDefaultShape(CornerShape progressIndicatorCircleShape, int mask)
    {
        CornerShapes.roundedCorners(0.0f);
        if ((mask & 2) != 0)
            CornerShapes.roundedCorners(22.0f);
        if (50.0f < 0.0f || 50.0f > 100.0f)
            ShapePreconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
        final CornerShape topCornersShape = CornerShapes.customCorners(
                28.0f,
                28.0f,
                0.0f,
                0.0f
        );
        final CornerShape smallShape = CornerShapes.roundedCorners(8.0f);
        // Each 50-percent shape gets its own PercentCornerSize object, shared by its four corners.
        final PercentCornerSize halfCorner = new PercentCornerSize(50.0f);
        final CornerShape circleShape = new CornerShape(halfCorner, halfCorner, halfCorner, halfCorner);
        final PercentCornerSize otherHalfCorner = new PercentCornerSize(50.0f);
        final CornerShape otherCircleShape = new CornerShape(otherHalfCorner, otherHalfCorner, otherHalfCorner, otherHalfCorner);
        final CornerShape mediumShape = CornerShapes.roundedCorners(16.0f);
        return new DefaultShape(
                topCornersShape,
                smallShape,
                circleShape,
                otherCircleShape,
                mediumShape
        );
    }
}
