/*
 * Packages one of three rendering calls with its arguments so it can be run later as a
 * two-argument function. The constructor chosen by argument types fixes classId (0, 1 or 2) and
 * stores the call's inputs in the generic subject, secondary and tertiary slots, plus modifier,
 * enabled, content or shapeContent, and the two flag ints. invoke casts those slots back by
 * classId and forwards them, with the supplied Composer, to AnimationVectorKt.renderContent,
 * AnimationVectorKt.renderWithShape or VisibilityRenderer.render. No field is reassigned after
 * construction, so each invoke repeats the same call.
 */
package unnamed;

public final class ComposeCallWrapper implements SuspendFunction2 {
    /**
     * Picks the branch in invoke: 0 for renderContent, 1 for renderWithShape, and any other value
     * (the constructor below sets 2) for VisibilityRenderer.render.
     */
    public final int classId;
    public final Object subject;
    public final Object secondary;
    public final Object tertiary;
    public final Modifier2 modifier;
    public final SuspendFunction2 content;
    private Shape shapeContent;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ComposeCallWrapper(DeltaCalculator deltaCalculator, Shape shape, VisibilityController visibilityController, Modifier2 modifier2, boolean z, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.classId = 2;
        this.subject = deltaCalculator;
        this.secondary = shape;
        this.tertiary = visibilityController;
        this.modifier = modifier2;
        this.enabled = z;
        this.content = suspendFunction2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        Object obj5 = this.subject;
        switch (i) {
            case 0:
                Action action = (Action) obj5;
                StateHolder stateHolder = (StateHolder) obj4;
                Factory factory = (Factory) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and null-checked, never read. Bit 0 is ORed
                // into the stored mask before conversion, so a stored 4 is passed on as 5 and a
                // stored 5 stays 5; every branch does this.
                int iUpdateChangedFlags = CompositionKeyHelper.updateChangedFlags(i2 | 1);
                AnimationVectorKt.renderContent(action, this.modifier, this.enabled, stateHolder, factory, this.content, composer, iUpdateChangedFlags, this.defaultFlags);
                return unit;
            case 1:
                Action action2 = (Action) obj5;
                Factory factory2 = (Factory) obj3;
                // The two Action constructors take Factory and StateHolder in opposite orders but
                // store them alike, so secondary is the StateHolder and tertiary the Factory for
                // classIds 0 and 1.
                StateHolder stateHolder2 = (StateHolder) obj4;
                // For classId 1 the Shape is kept in shapeContent, set by that constructor, and
                // content is unused for that variant.
                Shape content = this.shapeContent;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = CompositionKeyHelper.updateChangedFlags(i2 | 1);
                AnimationVectorKt.renderWithShape(action2, this.modifier, this.enabled, factory2, stateHolder2, content, composer2, iUpdateChangedFlags2, this.defaultFlags);
                return unit;
            // Reached for classId 2, the only other value a constructor sets; the casts match what
            // that constructor stored.
            default:
                DeltaCalculator deltaCalculator = (DeltaCalculator) obj5;
                Shape shape = (Shape) obj4;
                VisibilityController visibilityController = (VisibilityController) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = CompositionKeyHelper.updateChangedFlags(i2 | 1);
                VisibilityRenderer.render(deltaCalculator, shape, visibilityController, this.modifier, this.enabled, this.content, composer3, iUpdateChangedFlags3, this.defaultFlags);
                return unit;
        }
    }

    /**
     * Builds the classId 1 variant. content is set to null because renderWithShape receives the
     * Shape from shapeContent instead.
     */
    public ComposeCallWrapper(Action action, Modifier2 modifier2, boolean z, Factory factory, StateHolder stateHolder, Shape shape, int i, int i2) {
        this.classId = 1;
        this.subject = action;
        this.secondary = stateHolder;
        this.tertiary = factory;
        this.modifier = modifier2;
        this.enabled = z;
        this.content = null;
        this.shapeContent = shape;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ComposeCallWrapper(Action action, Modifier2 modifier2, boolean z, StateHolder stateHolder, Factory factory, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.classId = 0;
        this.subject = action;
        this.modifier = modifier2;
        this.enabled = z;
        this.secondary = stateHolder;
        this.tertiary = factory;
        this.content = suspendFunction2;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
