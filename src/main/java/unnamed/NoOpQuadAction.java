package unnamed;

/**
 * Shared callback that accepts its four arguments, casts them, and does nothing else.
 */
public final class NoOpQuadAction implements QuadCallback {
    public static final NoOpQuadAction INSTANCE = new NoOpQuadAction();

    @Override
    public final Object invoke(Object scopeArg, Object modelArg, Object composerArg, Object flagsArg) {
        AnimatedScope scope = (AnimatedScope) scopeArg;
        Model model = (Model) modelArg;
        ComposerScope composer = (ComposerScope) composerArg;
        ((Number) flagsArg).intValue();
        return UnitResult.INSTANCE;
    }
}
