/*
 * Holds four arguments and an enabled flag, and replays one of several fixed composable calls when
 * invoked with a Composer and an Integer. The kind field, set by whichever constructor built the
 * instance, picks the branch in invoke. That branch casts the untyped fields to the types it needs
 * and passes them on together with the enabled flag. Cases 4, 5 and 8 read the Integer to decide
 * between emitting content and calling composer.V(). The other cases ignore it and pass fixed flag
 * constants.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda4 implements SuspendFunction2 {
    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * Each of first through fourth is typed only as Object; its real type depends on kind and must
     * match the casts in the matching invoke branch, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed unchanged into every branch; cases 4, 5 and 8 also branch on it locally.
     */
    public final boolean enabled;

    /**
     * Fixes kind at 9, which no case label matches, so invoke takes the default branch and calls
     * Comparators.Content.
     */
    public ComposableLambda4(Comparators first, boolean enabled, ValueProvider2 second, ContentModel third, Factory fourth, int n) {
        this.kind = 9;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Lets the caller choose kind directly; the argument types must line up with that branch's
     * casts, and any kind outside 0 to 8 falls to the default branch.
     */
    public ComposableLambda4(Object first, Object second, boolean enabled, Object third, FunctionBase fourth, int n, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        MinSize minSize;
        int n;
        boolean bl;
        int n2;
        // Fields are copied into locals once so each branch only casts them; which local is which
        // role differs per case.
        int n3 = this.kind;
        DimensionValues dimensionValues = DimensionValues.base;
        CompositeHelper compositeHelper = ConstantHolder.empty;
        boolean bl2 = this.enabled;
        Unit unit = Unit.a;
        Object object3 = this.fourth;
        Object object4 = this.third;
        Object object5 = this.second;
        Object object6 = this.first;
        switch (n3) {
            default: {
                Comparators comparators = (Comparators)object6;
                ValueProvider2 valueProvider2 = (ValueProvider2)object5;
                ContentModel contentModel = (ContentModel)object4;
                Factory factory = (Factory)object3;
                Composer composer = (Composer)object;
                // Uses a fixed flag constant run through CompositionKeyHelper.updateChangedFlags
                // instead of the incoming Integer; cases 0 to 3, 6 and 7 do the same with their
                // own constants.
                comparators.Content(bl2, valueProvider2, contentModel, factory, composer, CompositionKeyHelper.updateChangedFlags(114822145));
                return unit;
            }
            case 1: {
                Action action = (Action)object6;
                String string2 = (String)object5;
                Action action2 = (Action)object4;
                TriFunction triFunction = (TriFunction)object3;
                Composer composer = (Composer)object;
                AppSettings.SettingsTextRow(action, string2, bl2, action2, triFunction, composer, CompositionKeyHelper.updateChangedFlags(224257));
                return unit;
            }
            case 2: {
                ErrorSink errorSink = (ErrorSink)object6;
                List list = (List)object5;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2)object4;
                Action action = (Action)object3;
                Composer composer = (Composer)object;
                ComposeHelpers.SearchResultsPanel(errorSink, list, bl2, suspendFunction2, action, composer, CompositionKeyHelper.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Action action = (Action)object6;
                Action action3 = (Action)object5;
                Action action4 = (Action)object4;
                Action action5 = (Action)object3;
                Composer composer = (Composer)object;
                DeclarationKinds.StatusBanner(bl2, action, action3, action4, action5, composer, CompositionKeyHelper.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                String string3 = (String)object6;
                Action action = (Action)object5;
                FocusTarget focusTarget = (FocusTarget)object4;
                ContentSlot contentSlot = (ContentSlot)object3;
                Composer composer = (Composer)object;
                n2 = ((Integer)object2).intValue();
                // The second argument is true unless the low two bits equal 2: for example n2 = 2
                // gives false and n2 = 3 gives true. When S returns false the branch only calls
                // composer.V().
                if (composer.S(n2 & 1, (n2 & 3) != 2)) {
                    String string4 = (String)contentSlot.getValue();
                    // True only for a non-empty label while disabled: "abc" with enabled false
                    // gives true, and "" always gives false.
                    boolean bl3 = string3.length() > 0 && !bl2;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(5, 2, 115);
                    bl = composer.f(action);
                    Object object7 = composer.P();
                    // The callback is rebuilt when composer.f(action) is true or P() yields the
                    // ConstantHolder.empty sentinel; otherwise the stored object is reused, and a
                    // new one is handed to k0 so later passes can find it.
                    if (bl || object7 == compositeHelper) {
                        object7 = new ActionCallback(5, action);
                        composer.k0(object7);
                    }
                    Function1 function1 = (Function1)object7;
                    KeyActions keyActions = new KeyActions(function1, null, 61);
                    Modifier2 modifier2 = TextRenderer.withFocus(dimensionValues, focusTarget);
                    // Same reuse check as for the action callback, this time keyed on the content
                    // slot, which the StateSetter writes to.
                    bl = composer.f(contentSlot);
                    Object object8 = composer.P();
                    if (bl || object8 == compositeHelper) {
                        object8 = new StateSetter(contentSlot, 17);
                        composer.k0(object8);
                    }
                    // The current slot text is the field value, the StateSetter is its change
                    // handler, and bl3 goes in the position after the decoration lambda, which is
                    // built from the label and the enabled flag.
                    CompositeHelpers.Surface(string4, (Function1)object8, modifier2, false, false, null, ComposeHelpersKt.fieldLabel, null, null, null, ComposeUtils2.rememberComposableLambda(-1089990991, new FieldDecoration(0, string3, bl2), composer), bl3, null, keyboardOptions, keyActions, true, 0, 0, null, null, composer, 1572864, 12779904, 8146872);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                SuspendFunction2 suspendFunction22 = (SuspendFunction2)object6;
                StateColors stateColors = (StateColors)object5;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2)object4;
                SuspendFunction2 suspendFunction24 = (SuspendFunction2)object3;
                Composer composer = (Composer)object;
                int n4 = ((Integer)object2).intValue();
                if (composer.S(n4 & 1, (n4 & 3) != 2)) {
                    // The leading slot is emitted only when suspendFunction22 is non-null. Either
                    // way the branch makes one b0 call with its own integer, followed by p(false).
                    if (suspendFunction22 != null) {
                        composer.b0(-864613344);
                        ColorKey colorKey = ContentColorLocal.key;
                        // The colour is picked by enabled: leadingColor when true,
                        // disabledLeadingColor when false. The same pattern picks the content and
                        // trailing colours below.
                        LocalProvider.Provide(StringBuilderUtils.provides(bl2 ? stateColors.leadingColor : stateColors.disabledLeadingColor, colorKey), ComposeUtils2.rememberComposableLambda(1241781204, new SlotContent(4, suspendFunction22), composer), composer, 56);
                        composer.p(false);
                    } else {
                        composer.b0(-864297175);
                        composer.p(false);
                    }
                    ColorKey colorKey = ContentColorLocal.key;
                    // The middle content is always provided, even when the leading and trailing
                    // functions are null. It receives all three functions, so it can see which
                    // side slots exist.
                    LocalProvider.Provide(StringBuilderUtils.provides(bl2 ? stateColors.contentColor : stateColors.disabledContentColor, colorKey), ComposeUtils2.rememberComposableLambda(-893579015, new ComposeLambda(suspendFunction22, suspendFunction23, suspendFunction24, 18), composer), composer, 56);
                    // The trailing slot depends on suspendFunction23, the second function, not on
                    // suspendFunction24.
                    if (suspendFunction23 != null) {
                        composer.b0(-863399043);
                        LocalProvider.Provide(StringBuilderUtils.provides(bl2 ? stateColors.trailingColor : stateColors.disabledTrailingColor, colorKey), ComposeUtils2.rememberComposableLambda(-782441013, new SlotContent(5, suspendFunction23), composer), composer, 56);
                        composer.p(false);
                    } else {
                        composer.b0(-863079991);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                Modifier2 modifier2 = (Modifier2)object6;
                // This constructor stores the String in third and the List in second, so object4
                // and object5 are read crosswise here to match.
                String string5 = (String)object4;
                List list = (List)object5;
                Action action = (Action)object3;
                Composer composer = (Composer)object;
                AppSettings.SettingsListRow(modifier2, string5, list, bl2, action, composer, CompositionKeyHelper.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                String string6 = (String)object6;
                String string7 = (String)object5;
                Action action = (Action)object4;
                Action action6 = (Action)object3;
                Composer composer = (Composer)object;
                ComposeHelpersKt.ExpandableSection(string6, string7, bl2, action, action6, composer, CompositionKeyHelper.updateChangedFlags(24577));
                return unit;
            }
            case 8: {
                String string8 = (String)object6;
                ContentSlot contentSlot = (ContentSlot)object5;
                Action action = (Action)object4;
                ContentSlot contentSlot2 = (ContentSlot)object3;
                Composer composer = (Composer)object;
                n2 = ((Integer)object2).intValue();
                if (composer.S(n2 & 1, (n2 & 3) != 2)) {
                    // When enabled, the row is an editable LinkRow bound to both slots; when
                    // disabled, it becomes a read-only column of one or two text lines.
                    if (bl2) {
                        composer.b0(-834960626);
                        String string9 = Strings.get(2131493719, composer);
                        // The toggle state is read from contentSlot2, while the text and its
                        // setter use contentSlot; the two slots are not interchangeable.
                        boolean bl4 = ComposeHelpers.unboxBoolean(contentSlot2);
                        String string10 = (String)contentSlot.getValue();
                        boolean bl5 = composer.f(contentSlot);
                        Object object9 = composer.P();
                        if (bl5 || object9 == compositeHelper) {
                            object9 = new StateSetter(contentSlot, 29);
                            composer.k0(object9);
                        }
                        Function1 function12 = (Function1)object9;
                        // The result of the first f call is overwritten here, so each remembered
                        // object is checked against its own key only.
                        bl5 = composer.f(action);
                        Object object10 = composer.P();
                        if (bl5 || object10 == compositeHelper) {
                            object10 = new ActionWrapper(11, action);
                            composer.k0(object10);
                        }
                        // The trailing 0, 0 are fixed flags; the incoming Integer is only used for
                        // the S check above.
                        ComposeHelpersKt.LinkRow(string9, string8, bl4, string10, function12, (Action)object10, composer, 0, 0);
                        composer.p(false);
                    } else {
                        composer.b0(-834480219);
                        TextLayout textLayout = TextLayoutFactory.create(Arrangement.c, Dimens.start, composer, 0);
                        // The hash of composer.T, the locals map and the materialized modifier are
                        // all captured before e0 and then written onto the node in the set calls
                        // below.
                        n = Long.hashCode(composer.T);
                        PersistentHashMap persistentHashMap = composer.l();
                        Modifier2 modifier2 = FlowUtil.materialize(composer, dimensionValues);
                        MetadataCommand metadataCommand = SemanticsKeys.factory;
                        composer.e0();
                        // Chooses between composer.k(metadataCommand) and composer.n0() based on
                        // the composer's S field, not the S method used earlier.
                        if (composer.S) {
                            composer.k(metadataCommand);
                        } else {
                            composer.n0();
                        }
                        SemanticsUtil.set(SemanticsKeys.setMeasurePolicy, composer, textLayout);
                        SemanticsUtil.set(SemanticsKeys.setLocals, composer, persistentHashMap);
                        Integer n5 = Integer.valueOf(n);
                        SemanticsUtil.set(SemanticsKeys.setKeyHash, composer, n5);
                        SemanticsUtil.apply(SemanticsKeys.applyKeyHash, composer);
                        SemanticsUtil.set(SemanticsKeys.setModifier, composer, modifier2);
                        // Both branches read the same string resource id, so the enabled and
                        // disabled rows share the same heading text.
                        TextField.b(Strings.get(2131493719, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                        // A null string8 adds no second line, yet still makes its own b0/p(false)
                        // pair with a key that differs by one from the non-null branch.
                        if (string8 == null) {
                            composer.b0(108591947);
                            composer.p(false);
                        } else {
                            composer.b0(108591948);
                            minSize = ((TypographyTokens)composer.j(ThemeKey.current)).secondary;
                            // The secondary line takes its colour from Resolver.current and its
                            // typography from ThemeKey.current, each read through composer.j.
                            TextField.b(string8, null, ((Style)composer.j(Resolver.current)).secondaryColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, minSize, composer, 0, 24960, 110586);
                            composer.p(false);
                        }
                        // p(true) comes after both text rows, and p(false) follows it to pair with
                        // the b0(-834480219) call that opened this branch.
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            case 0: {
                Modifier2 modifier2 = (Modifier2)object6;
                List list = (List)object5;
                ModifierChain modifierChain = (ModifierChain)object4;
                Function1 function12 = (Function1)object3;
                Composer composer = (Composer)object;
                // The remaining slots pass straight through; kind 0 can only be reached through
                // the general constructor, because no fixed-kind constructor sets it.
                SelectableList.Content(modifier2, list, bl2, modifierChain, function12, composer, CompositionKeyHelper.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Builds the kind 5 slot layout. first is the leading function and third the trailing one, and
     * either may be null, because invoke checks both before use.
     */
    public ComposableLambda4(SuspendFunction2 first, StateColors second, boolean enabled, SuspendFunction2 third, SuspendFunction2 fourth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The String goes into third and the List into second, crosswise to the parameter order, and
     * invoke case 6 reads them back the same way.
     */
    public ComposableLambda4(Modifier2 first, String third, List second, boolean enabled, Action fourth, int n) {
        this.kind = 6;
        this.first = first;
        this.third = third;
        this.second = second;
        this.enabled = enabled;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 4 text field. first is the label whose length, together with enabled, drives
     * the flag passed to Surface, and fourth holds the field's value.
     */
    public ComposableLambda4(String first, boolean enabled, Action second, FocusTarget third, ContentSlot fourth) {
        this.kind = 4;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Sets kind 3 and stores the four actions in order; the StatusBanner call receives them in
     * that same order.
     */
    public ComposableLambda4(boolean enabled, Action first, Action second, Action third, Action fourth, int n) {
        this.kind = 3;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 8 row. second and fourth are separate slots, one holding the text and the
     * other the toggle state, so swapping them changes behaviour.
     */
    public ComposableLambda4(boolean enabled, String first, ContentSlot second, Action third, ContentSlot fourth) {
        this.kind = 8;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
