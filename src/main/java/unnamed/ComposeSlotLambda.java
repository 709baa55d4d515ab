/*
 * Keeps composable arguments in generic fields so a restart callback can redraw a bottom sheet
 * (variant 0) or a parameter row (variant 1) with a new composer. Each constructor fixes the
 * variant and decides what first through sixth hold, and invoke casts them back to those types. A
 * field's real type therefore depends on which constructor built the object. The two variants use
 * firstInt and secondInt in swapped roles.
 */
package unnamed;

// Re-runs one of two composables with its captured arguments; the variant selects which one.
public final class ComposeSlotLambda implements Action2 {
    /**
     * Set to 0 by the bottom-sheet constructor and 1 by the parameter-row constructor; nothing
     * else assigns it.
     */
    public final int variant;
    public final Modifier2 modifier;
    public final Object first;
    public final int firstInt;
    public final boolean flag;
    public final Object second;
    public final Action action;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final FunctionBase sixth;
    public final int secondInt;

    /**
     * Variant 0 constructor: first through sixth hold the Factory, Holder, Scroller, BorderSpec,
     * ContentInsets and content TriFunction, in that order.
     */
    public ComposeSlotLambda(Action action, Modifier2 modifier, boolean flag, Factory first, Holder second, Scroller third, BorderSpec fourth, ContentInsets fifth, TriFunction sixth, int firstInt, int secondInt) {
        variant = 0;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        FunctionBase sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    Factory factory = (Factory) first;
                    Holder holder = (Holder) second;
                    Scroller scroller = (Scroller) third;
                    BorderSpec border = (BorderSpec) fourth;
                    ContentInsets insets = (ContentInsets) fifth;
                    TriFunction content = (TriFunction) sixth;
                    ComposeContext composer = (ComposeContext) o;
                    ((Integer) o1).getClass();
                    // firstInt has bit 0 set before updateChangedFlags, e.g. a captured 6 goes in
                    // as 7.
                    int changed = CompositionKeyHelper.updateChangedFlags(firstInt | 1);
                    // secondInt is passed through unchanged as the last argument.
                    BottomSheetControl.render(action, modifier, flag, factory, holder, scroller, border, insets, content, composer, changed, this.secondInt);
                    return unit;
                }
            default:
                {
                    ConfigParameter parameter = (ConfigParameter) first;
                    Action1 firstListener = (Action1) second;
                    Action1 secondListener = (Action1) third;
                    Action firstAction = (Action) fourth;
                    Action secondAction = (Action) fifth;
                    Action thirdAction = (Action) sixth;
                    ComposeContext composer = (ComposeContext) o;
                    ((Integer) o1).getClass();
                    // Here secondInt, not firstInt, supplies the changed bits; e.g. a captured 4
                    // goes in as 5.
                    int changed = CompositionKeyHelper.updateChangedFlags(this.secondInt | 1);
                    // Argument order differs from field order: firstInt is an ordinary argument,
                    // and action sits between the two listeners.
                    RouteBuilders.parameterRow(modifier, parameter, firstInt, flag, firstListener, action, secondListener, firstAction, secondAction, thirdAction, composer, changed);
                    return unit;
                }
        }
    }

    /**
     * Variant 1 constructor: first holds the ConfigParameter, second and third the two listeners,
     * fourth through sixth three actions.
     */
    public ComposeSlotLambda(Modifier2 modifier, ConfigParameter first, int firstInt, boolean flag, Action1 second, Action action, Action1 third, Action fourth, Action fifth, Action sixth, int secondInt) {
        variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.firstInt = firstInt;
        this.flag = flag;
        this.second = second;
        this.action = action;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.secondInt = secondInt;
    }
}
