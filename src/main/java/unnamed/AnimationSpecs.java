/*
 * Shared enter and exit Spec constants; both pass 2 and differ only in their easing curve.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final Spec ENTER_SPEC;
    public static final Spec EXIT_SPEC;

    static {
        ENTER_SPEC = new Spec(2, EasingCurves.ENTER);
        EXIT_SPEC = new Spec(2, EasingCurves.EXIT);
    }
}
