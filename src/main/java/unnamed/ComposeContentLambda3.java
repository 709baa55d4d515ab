/*
 * Bundles twenty-one two-argument callbacks into one Function2. The int kind, fixed at
 * construction, selects one of cases 0 through 19, and any other value selects the default branch.
 * Each branch reads its four captured objects back out of the four Object slots. Every branch
 * except kind 6 takes a Composer and an Integer change mask, then either emits UI nodes or, when
 * the mask check fails, calls composer.V(). Many branches only forward their captures to another
 * composable with a fixed flag from ComposableHelpers.U. The constructors differ in which
 * parameter lands in which slot, so a slot's meaning depends on the kind.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Branches do not check the kind against the constructor used. Pairing a kind with a constructor
 * whose slot order does not match its casts fails with a ClassCastException when invoke runs, not
 * at construction.
 */
public final class ComposeContentLambda3 implements Function2 {
    /**
     * Set once by a constructor and read only by the switch in invoke. A value outside 0 to 19
     * falls to the default branch, which expects an ImageVector, two Strings and a Shape.
     */
    public final int kind;
    /**
     * Typed as Object so one class can hold every kind's captures. Each branch casts the four
     * slots back to its own types, and the same slot holds different types for different kinds.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Builds the kind 15 instance. The slot order here matches the casts in case 15: paneMotion in
     * A, currentPane in B, onBack in C and motion in D.
     */
    public ComposeContentLambda3(MutableState paneMotion, MutableState currentPane, Action onBack, MutableState motion) {
        this.kind = 15;
        this.capturedA = paneMotion;
        this.capturedB = currentPane;
        this.capturedC = onBack;
        this.capturedD = motion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Hoisted values shared by several branches. constantHolder is compared with the value
        // read from composer.P(): when they match, or when the keyed inputs changed, a new object
        // is built and stored with k0; otherwise the stored object is reused. unit is the return
        // value of every branch.
        DimensionValues dimensionValues = DimensionValues.b;
        EmptyValue constantHolder = ConstantHolder.a;
        boolean defaultFalse = false;
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                List path = (List) this.capturedC;
                CoroutineScope callback = (CoroutineScope) this.capturedD;
                MutableState appAction = (MutableState) this.capturedA;
                MutableState paneMotion2 = (MutableState) this.capturedB;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                VerticalAlignment centerVertically = Dimens.v;
                // The first argument is bit 0 of the mask, and the second is true unless the low
                // two bits equal 2. For example, mask 2 gives (0, false) and mask 3 gives (1,
                // true). When S returns false, only composer.V() runs and nothing is emitted.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Chooses between two layouts. With three or more actions, one action from
                    // ListUtils.F0 is placed full width above a row of the actions from
                    // ListUtils.A0(path, 1). With zero to two actions, all of path goes into a
                    // single row.
                    if (path.size() >= 3) {
                        // Opens a group with a fixed key. Every b0 in this branch is closed by a
                        // p(false), and every node opened with e0 is closed by a p(true). The four
                        // closing calls at the end unwind them in reverse order: loop group, row
                        // node, outer node, then this group.
                        composer.b0(1100284771);
                        SizeElement fillWidth = Colors.a;
                        Modifier modifierA0 = Background.a0(fillWidth, 14.0f, 12.0f);
                        TextLayoutResult textLayoutResultA = TextLayoutFactory.a(new RoundedShape(6.0f, true, new Logger(2)), Dimens.x, composer, 6);
                        // The hash of composer.T, the current local map from l() and the modifier
                        // resolved by FlowUtil.F are gathered before e0. They are then written
                        // onto the node opened next.
                        int iHashCode = Long.hashCode(composer.T);
                        PersistentHashMap persistentMapBm = composer.l();
                        Modifier modifierC = FlowUtil.F(composer, modifierA0);
                        ComposeUpdaters.d.getClass();
                        SemanticsKey semanticsKey = SemanticsKeys.b;
                        // The composer's S field picks between k(semanticsKey) and n0() before the
                        // node's values are set. The same two-way step precedes every node opened
                        // in this class.
                        composer.e0();
                        if (composer.S) {
                            composer.k(semanticsKey);
                        } else {
                            composer.n0();
                        }
                        // Writes five values onto the new node in a fixed order: measure policy,
                        // local map, hash, the action from SemanticsKeys.h, then the modifier. The
                        // same keys are reused for the row node below.
                        SemanticsProperty property = SemanticsKeys.f;
                        SemanticsUtil.H(property, composer, textLayoutResultA);
                        SemanticsProperty property2 = SemanticsKeys.e;
                        SemanticsUtil.H(property2, composer, persistentMapBm);
                        Integer numValueOf = Integer.valueOf(iHashCode);
                        SemanticsProperty property3 = SemanticsKeys.g;
                        SemanticsUtil.H(property3, composer, numValueOf);
                        SemanticsAction semanticsAction = SemanticsKeys.h;
                        SemanticsUtil.D(semanticsAction, composer);
                        SemanticsProperty property4 = SemanticsKeys.d;
                        SemanticsUtil.H(property4, composer, modifierC);
                        // F0 may yield null. That path still opens and closes an empty group, so
                        // the group structure stays the same whichever side is taken.
                        AppDialogAction appDialogAction = (AppDialogAction) ListUtils.F0(path);
                        if (appDialogAction == null) {
                            composer.b0(2042128146);
                            composer.p(false);
                        } else {
                            composer.b0(2042128147);
                            // The flag passed on is the negation of appAction's Boolean, so it is
                            // false whenever appAction holds true. The same negation is repeated
                            // for every action rendered in this case.
                            boolean zBooleanValue = !((Boolean) appAction.getValue()).booleanValue();
                            // The bitwise | makes both h(callback) and f(appDialogAction) run on
                            // every pass. With || the second call would be skipped whenever the
                            // first returned true.
                            boolean zH = composer.h(callback) | composer.f(appDialogAction);
                            Object objP = composer.P();
                            if (zH || objP == constantHolder) {
                                // The last argument (0 here, 1 in the row loop, 2 in the short
                                // layout) differs for each of the three places that build a
                                // DialogActionClick. The stored click is rebuilt only when
                                // callback or the action changed, or when the slot is still empty.
                                objP = new DialogActionClick(appDialogAction, callback, appAction, paneMotion2, 0);
                                composer.k0(objP);
                            }
                            ContinuationResumer.d(appDialogAction, zBooleanValue, fillWidth, (Action) objP, composer, 384);
                            composer.p(false);
                        }
                        // The second node is a row using Arrangement.g and the shared vertical
                        // alignment centerVertically. Flag 54 is passed to RowLayout.a.
                        RowMeasurePolicy rowMeasurePolicyA = RowLayout.a(Arrangement.g, centerVertically, composer, 54);
                        int iHashCode2 = Long.hashCode(composer.T);
                        PersistentHashMap persistentMapBm2 = composer.l();
                        Modifier modifierC2 = FlowUtil.F(composer, fillWidth);
                        composer.e0();
                        if (composer.S) {
                            composer.k(semanticsKey);
                        } else {
                            composer.n0();
                        }
                        SemanticsUtil.H(property, composer, rowMeasurePolicyA);
                        SemanticsUtil.H(property2, composer, persistentMapBm2);
                        // This one call receives the hash, property3 and semanticsAction, which
                        // the first node set with separate calls.
                        CompositionHelpers.p(iHashCode2, composer, property3, composer, semanticsAction);
                        SemanticsUtil.H(property4, composer, modifierC2);
                        composer.b0(236624028);
                        // Each iteration reads and may replace its own remembered slot through P
                        // and k0, so the number of actions drives how many slots this group uses.
                        // The whole loop sits inside the b0(236624028) group closed right after
                        // it.
                        for (AppDialogAction appDialogAction2 : (List<AppDialogAction>) ListUtils.A0(path, 1)) {
                            boolean zBooleanValue2 = !((Boolean) appAction.getValue()).booleanValue();
                            boolean zH2 = composer.h(callback) | composer.f(appDialogAction2);
                            Object objP2 = composer.P();
                            if (zH2 || objP2 == constantHolder) {
                                objP2 = new DialogActionClick(appDialogAction2, callback, appAction, paneMotion2, 1);
                                composer.k0(objP2);
                            }
                            // Row actions receive the plain dimensionValues modifier, while the
                            // single action above receives fillWidth.
                            ContinuationResumer.d(appDialogAction2, zBooleanValue2, dimensionValues, (Action) objP2, composer, 384);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Short layout for zero to two actions. The padding here (12 and 10) is
                        // smaller than the 14 and 12 used above, and the row spacing comes from a
                        // RoundedShape wrapping Dimens.z.
                        composer.b0(1101884402);
                        Modifier modifierA02 = Background.a0(Colors.a, 12.0f, 10.0f);
                        HorizontalAlignment horizontalAlignment = Dimens.z;
                        RowMeasurePolicy rowMeasurePolicyA2 = RowLayout.a(new RoundedShape(6.0f, true, new Wrapper(1, horizontalAlignment)), centerVertically, composer, 54);
                        int iHashCode3 = Long.hashCode(composer.T);
                        PersistentHashMap persistentMapBm3 = composer.l();
                        Modifier modifierC3 = FlowUtil.F(composer, modifierA02);
                        ComposeUpdaters.d.getClass();
                        SemanticsKey semanticsKey2 = SemanticsKeys.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(semanticsKey2);
                        } else {
                            composer.n0();
                        }
                        SemanticsUtil.H(SemanticsKeys.f, composer, rowMeasurePolicyA2);
                        SemanticsUtil.H(SemanticsKeys.e, composer, persistentMapBm3);
                        Integer numValueOf3 = Integer.valueOf(iHashCode3);
                        SemanticsUtil.H(SemanticsKeys.g, composer, numValueOf3);
                        SemanticsUtil.D(SemanticsKeys.h, composer);
                        SemanticsUtil.H(SemanticsKeys.d, composer, modifierC3);
                        composer.b0(-296290611);
                        // Iterates the whole path. With an empty list, the row node and its group
                        // are still emitted, just without children.
                        for (AppDialogAction appDialogAction3 : (List<AppDialogAction>) path) {
                            boolean zBooleanValue3 = !((Boolean) appAction.getValue()).booleanValue();
                            boolean zH3 = composer.h(callback) | composer.f(appDialogAction3);
                            Object objP3 = composer.P();
                            if (zH3 || objP3 == constantHolder) {
                                DialogActionClick actionClick = new DialogActionClick(appDialogAction3, callback, appAction, paneMotion2, 2);
                                composer.k0(actionClick);
                                objP3 = actionClick;
                            }
                            ContinuationResumer.d(appDialogAction3, zBooleanValue3, dimensionValues, (Action) objP3, composer, 384);
                        }
                        // Closes the loop group, then the row node, then the outer group, which
                        // mirrors the three openings in this branch.
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                ContentSlot leadingIcon = (ContentSlot) this.capturedC;
                Drawable appIcon = (Drawable) this.capturedD;
                String title = (String) this.capturedA;
                String packageName = (String) this.capturedB;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Case 1 builds a row with three parts: the leading icon, a column of texts given
                // a weight, and a box holding packageName.
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Modifier modifierA03 = Background.a0(Colors.a, 10.0f, 8.0f);
                    VerticalAlignment vertical = Dimens.v;
                    RowMeasurePolicy rowMeasurePolicyA3 = RowLayout.a(Arrangement.a, vertical, composer2, 48);
                    int iHashCode4 = Long.hashCode(composer2.T);
                    PersistentHashMap persistentMapBm4 = composer2.l();
                    Modifier modifierC4 = FlowUtil.F(composer2, modifierA03);
                    ComposeUpdaters.d.getClass();
                    SemanticsKey semanticsKey3 = SemanticsKeys.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(semanticsKey3);
                    } else {
                        composer2.n0();
                    }
                    SemanticsProperty property5 = SemanticsKeys.f;
                    SemanticsUtil.H(property5, composer2, rowMeasurePolicyA3);
                    SemanticsProperty property6 = SemanticsKeys.e;
                    SemanticsUtil.H(property6, composer2, persistentMapBm4);
                    Integer numValueOf4 = Integer.valueOf(iHashCode4);
                    SemanticsProperty property7 = SemanticsKeys.g;
                    SemanticsUtil.H(property7, composer2, numValueOf4);
                    SemanticsAction semanticsAction2 = SemanticsKeys.h;
                    SemanticsUtil.D(semanticsAction2, composer2);
                    SemanticsProperty property8 = SemanticsKeys.d;
                    SemanticsUtil.H(property8, composer2, modifierC4);
                    // ContentSlotA shows an IconBadge built from its a field. ContentSlotB shows
                    // the app icon or a text fallback. Any other subtype throws the exception
                    // returned by HashUtils.h, so only these two subtypes are supported.
                    if (leadingIcon instanceof ContentSlotA) {
                        composer2.b0(21977528);
                        IconBadge.c(((ContentSlotA) leadingIcon).a, composer2, 0);
                        composer2.p(false);
                    } else {
                        if (!(leadingIcon instanceof ContentSlotB)) {
                            throw HashUtils.h(21976347, composer2, false);
                        }
                        composer2.b0(681427401);
                        // A non-null Drawable is drawn at 40 with an 8 corner and a tint from
                        // TintResolver. A null Drawable falls back to TypeHelper.r, which draws
                        // title with the same 8 corner, a 0.78f value and two colours read from
                        // the Style local.
                        if (appIcon != null) {
                            composer2.b0(681460106);
                            ImageSource.b(appIcon, null, ContentCopy.x(Colors.h(dimensionValues, 40.0f), ClampedPadding.a(8.0f)), TintResolver.L(ContentCopy.I(), composer2), null,
                                    null, composer2, 32816, 32744);
                            composer2.p(false);
                        } else {
                            composer2.b0(681916581);
                            CornerShape cornerShape = ClampedPadding.a(8.0f);
                            CompositionLocalKey styleKey = Resolver.a;
                            TypeHelper.r(title, 1, 0.0f, 0.0f, cornerShape, 0.78f, ((Style) composer2.j(styleKey)).c, ((Style) composer2.j(styleKey)).d, null, null,
                                    composer2, 1573254, 0, 1560);
                            composer2.p(false);
                        }
                        // Closes the ContentSlotB group opened before the null check. The inner
                        // group has already been closed by its own branch.
                        composer2.p(false);
                    }
                    // The text column gets a modifier from StringBuilderUtils.i with weight 1.0f
                    // and true, so its width depends on the icon and the badge beside it.
                    WeightedModifier modifierI = StringBuilderUtils.i(dimensionValues, 8.0f, composer2, 1.0f, true);
                    TextLayoutResult textLayoutResultA2 = TextLayoutFactory.a(Arrangement.f, Dimens.x, composer2, 6);
                    int iHashCode5 = Long.hashCode(composer2.T);
                    PersistentHashMap persistentMapBm5 = composer2.l();
                    Modifier modifierC5 = FlowUtil.F(composer2, modifierI);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(semanticsKey3);
                    } else {
                        composer2.n0();
                    }
                    SemanticsUtil.H(property5, composer2, textLayoutResultA2);
                    SemanticsUtil.H(property6, composer2, persistentMapBm5);
                    CompositionHelpers.p(iHashCode5, composer2, property7, composer2, semanticsAction2);
                    SemanticsUtil.H(property8, composer2, modifierC5);
                    CompositionLocalKey contentStyleKey = ThemeKey.a;
                    TextField.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ContentStyle) composer2.j(contentStyleKey)).h, composer2, 0, 0, 131070);
                    // A second line of text appears only for ContentSlotB, using its a field and
                    // style l. Other slots still open and close an empty group so the group layout
                    // matches on both paths.
                    if (leadingIcon instanceof ContentSlotB) {
                        composer2.b0(1897987367);
                        TextField.b(((ContentSlotB) leadingIcon).a, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ContentStyle) composer2.j(contentStyleKey)).l, composer2, 0, 0, 131070);
                        composer2.p(false);
                    } else {
                        composer2.b0(1898227617);
                        composer2.p(false);
                    }
                    // Closes the text column node before the badge box is opened as the row's
                    // third child.
                    composer2.p(true);
                    CompositionLocalKey styleKey2 = Resolver.a;
                    // The badge background uses colour h from the Style local and a corner value
                    // of 999, far larger than the 8 used for the icon. Padding is 10 horizontally
                    // and 6 vertically around a box aligned with Dimens.l.
                    Modifier modifierA04 = Background.a0(ContinuationResumer.o(dimensionValues, ((Style) composer2.j(styleKey2)).h, ClampedPadding.a(999.0f)), 10.0f, 6.0f);
                    BoxMeasurePolicy boxMeasurePolicyC = Cache.c(Dimens.l, false);
                    int iHashCode6 = Long.hashCode(composer2.T);
                    PersistentHashMap persistentMapBm6 = composer2.l();
                    Modifier modifierC6 = FlowUtil.F(composer2, modifierA04);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(semanticsKey3);
                    } else {
                        composer2.n0();
                    }
                    SemanticsUtil.H(property5, composer2, boxMeasurePolicyC);
                    SemanticsUtil.H(property6, composer2, persistentMapBm6);
                    CompositionHelpers.p(iHashCode6, composer2, property7, composer2, semanticsAction2);
                    SemanticsUtil.H(property8, composer2, modifierC6);
                    TextStyle packageTextStyle = ((ContentStyle) composer2.j(contentStyleKey)).n;
                    // Unlike the other TextField.b calls, this one passes a colour (Style field i)
                    // as its third argument. Its last flag, 131066, differs from 131070 only in
                    // the bit worth 4.
                    TextField.b(packageName, null, ((Style) composer2.j(styleKey2)).i, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, packageTextStyle, composer2, 0, 0, 131066);
                    // The first p(true) closes the badge box and the second closes the outer row.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                ContentHost host = (ContentHost) this.capturedC;
                Route route = (Route) this.capturedD;
                StateHolder stateHolder = (StateHolder) this.capturedB;
                MutableState mutableState = (MutableState) this.capturedA;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.S(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // The ScrollAction is rebuilt only when host, route or stateHolder changes.
                    // mutableState is captured but not part of the key, so a change to it alone
                    // keeps the stored action.
                    boolean zChanged = composer3.h(host) | composer3.f(route) | composer3.h(stateHolder);
                    Object objP4 = composer3.P();
                    if (zChanged || objP4 == constantHolder) {
                        objP4 = new ScrollAction(host, route, stateHolder, mutableState);
                        composer3.k0(objP4);
                    }
                    // SideEffects.a receives the remembered action with flag 0. This branch emits
                    // no layout node of its own.
                    SideEffects.a((Action) objP4, null, composer3, 0);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                SettingsUiState settingsUiState = (SettingsUiState) this.capturedC;
                BackupRestoreUiState backupRestoreUiState = (BackupRestoreUiState) this.capturedD;
                Action action = (Action) this.capturedA;
                Function1 function1 = (Function1) this.capturedB;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is unboxed but unused. The call forwards the four captures in slot
                // order C, D, A, B with the fixed flag from ComposableHelpers.U(449).
                AppSettings.A(settingsUiState, backupRestoreUiState, action, function1, composer4, ComposableHelpers.U(449));
                return unit;
            case 4:
                Modifier modifier = (Modifier) this.capturedC;
                MutableState isRunning = (MutableState) this.capturedA;
                Shape shape = (Shape) this.capturedD;
                TextState permissionState = (TextState) this.capturedB;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer5.S(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // No key is checked here, so the ClickHandler for isRunning is built only on
                    // the first pass and reused afterwards.
                    Object objP5 = composer5.P();
                    if (objP5 == constantHolder) {
                        objP5 = new ClickHandler(isRunning, 2);
                        composer5.k0(objP5);
                    }
                    // The handler is attached to the caller's modifier, and the result becomes the
                    // modifier of a box aligned with Dimens.l, with true passed to Cache.c.
                    Modifier modifierW = StateUtils.W(modifier, (Function1) objP5);
                    BoxMeasurePolicy boxMeasurePolicyC2 = Cache.c(Dimens.l, true);
                    int iHashCode7 = Long.hashCode(composer5.T);
                    PersistentHashMap persistentMapBm7 = composer5.l();
                    Modifier modifierC7 = FlowUtil.F(composer5, modifierW);
                    ComposeUpdaters.d.getClass();
                    SemanticsKey semanticsKey4 = SemanticsKeys.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(semanticsKey4);
                    } else {
                        composer5.n0();
                    }
                    SemanticsUtil.H(SemanticsKeys.f, composer5, boxMeasurePolicyC2);
                    SemanticsUtil.H(SemanticsKeys.e, composer5, persistentMapBm7);
                    Integer numValueOf7 = Integer.valueOf(iHashCode7);
                    SemanticsUtil.H(SemanticsKeys.g, composer5, numValueOf7);
                    SemanticsUtil.D(SemanticsKeys.h, composer5);
                    SemanticsUtil.H(SemanticsKeys.d, composer5, modifierC7);
                    // The captured shape is invoked as content of the box with flag 0. After it,
                    // permissionState.b receives a remembered Action2 over isRunning, built once
                    // like the handler above.
                    shape.invoke(composer5, 0);
                    Object objP6 = composer5.P();
                    if (objP6 == constantHolder) {
                        objP6 = new Action2(isRunning, 8);
                        composer5.k0(objP6);
                    }
                    permissionState.b((Action) objP6, composer5, 6);
                    // Closes the box node. This branch opens no b0 group, so no p(false) is
                    // needed.
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                MutableState enabledState = (MutableState) this.capturedA;
                WeakState weakState = (WeakState) this.capturedC;
                MutableState mutableState2 = (MutableState) this.capturedB;
                Route route2 = (Route) this.capturedD;
                Composer composer6 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer6.S(iIntValue5 & 1, (iIntValue5 & 3) != 2 ? true : defaultFalse)) {
                    // The Boolean is read from enabledState during this pass and passed to
                    // Background.c. The nested ToggleContent content is wrapped by
                    // ComposableLambdas.Y under key -200789394, and flag 1572864 is passed along.
                    Boolean enabled = (Boolean) enabledState.getValue();
                    enabled.booleanValue();
                    Background.c(enabled, null, null, null, null, null, ComposableLambdas.Y(-200789394, new ToggleContent(weakState, mutableState2, enabledState, route2), composer6), composer6, 1572864, 62);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                Channel registerCleanup = (Channel) this.capturedC;
                ScopeHolder scopeHolder = (ScopeHolder) this.capturedD;
                Runner registry = (Runner) this.capturedA;
                ItemProvider itemProvider = (ItemProvider) this.capturedB;
                // Not a composable branch: obj is an int index into OptionEntry.n and obj2 is cast
                // to String. The index must be valid for OptionEntry.n.
                int intValue = ((Integer) obj).intValue();
                String key = (String) obj2;
                // Sends a pair built from itemProvider.f() and the chosen entry wrapped by
                // ScopeHolder.b through the channel. Only after that does registry.b(false) run.
                registerCleanup.g(itemProvider.f(), ScopeHolder.b(scopeHolder, (OptionEntry) OptionEntry.n.get(intValue), null, 2));
                registry.b(false);
                return unit;
            case 7:
                String str5 = (String) this.capturedC;
                String str6 = (String) this.capturedD;
                Function2 function2 = (Function2) this.capturedA;
                Action action2 = (Action) this.capturedB;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same forwarding pattern as kind 3, with flag ComposableHelpers.U(385) and no use
                // of the mask value.
                TextDialogs.n(str5, str6, function2, action2, composer7, ComposableHelpers.U(385));
                return unit;
            case 8:
                String text = (String) this.capturedC;
                Shape backgroundColor = (Shape) this.capturedD;
                Action onClick = (Action) this.capturedA;
                Modifier modifier2 = (Modifier) this.capturedB;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableHelpers.a(text, backgroundColor, onClick, modifier2, composer8, ComposableHelpers.U(1));
                return unit;
            case 9:
                Action message = (Action) this.capturedC;
                Modifier modifier3 = (Modifier) this.capturedD;
                IconSpec icon = (IconSpec) this.capturedA;
                TintSpec iconTint = (TintSpec) this.capturedB;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageSource.d(message, modifier3, icon, iconTint, composer9, ComposableHelpers.U(1));
                return unit;
            case 10:
                Provider version = (VersionProvider) this.capturedC;
                UriHandler uriHandler = (UriHandler) this.capturedD;
                Function1 onNavigate = (Function1) this.capturedA;
                State aboutState = (State) this.capturedB;
                Composer composer10 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer10.S(iIntValue6 & 1, (iIntValue6 & 3) != 2 ? true : defaultFalse)) {
                    // Passes NavigationItems.a, the provider's r() value, the uri handler, the
                    // navigate callback and field c of the current AboutUpdateState. Flags 0 and
                    // 240 are passed along.
                    NavigationRow.b(NavigationItems.a, version.r(), uriHandler, onNavigate, null, null, null, false, ((AboutUpdateState) aboutState.getValue()).c, composer10, 0, 240);
                } else {
                    composer10.V();
                }
                return unit;
            case 11:
                Style style = (Style) this.capturedC;
                ShapeSet shapeSet = (ShapeSet) this.capturedD;
                ContentStyle contentStyle = (ContentStyle) this.capturedA;
                Shape menuItemShape = (Shape) this.capturedB;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ThemeProvider.b(style, shapeSet, contentStyle, menuItemShape, composer11, ComposableHelpers.U(1));
                return unit;
            case 12:
                Runner runner = (Runner) this.capturedC;
                Action action3 = (Action) this.capturedD;
                Modifier modifier4 = (Modifier) this.capturedA;
                Shape content2 = (Shape) this.capturedB;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards with flag ComposableHelpers.U(3073), the same flag used by the default
                // branch, unlike the U(1) used by most forwarding kinds.
                ContentCopy.m(runner, action3, modifier4, content2, composer12, ComposableHelpers.U(3073));
                return unit;
            case 13:
                Launcher launcher = (Launcher) this.capturedC;
                LaunchOptions launchOptions = (LaunchOptions) this.capturedD;
                String str7 = (String) this.capturedA;
                Action action4 = (Action) this.capturedB;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentCopy.t(launcher, launchOptions, str7, action4, composer13, ComposableHelpers.U(1));
                return unit;
            case 14:
                String str8 = (String) this.capturedC;
                MutableState selectedOption = (MutableState) this.capturedA;
                Action onOptionSelected = (Action) this.capturedD;
                State expanded = (MutableState) this.capturedB;
                Composer composer14 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer14.S(iIntValue7 & 1, (iIntValue7 & 3) != 2 ? true : defaultFalse)) {
                    // Reads the expanded flag and the selected option text on each pass, before
                    // building the callbacks.
                    boolean zBooleanValue4 = ((Boolean) expanded.getValue()).booleanValue();
                    String str9 = (String) selectedOption.getValue();
                    // The ClickHandler over selectedOption is rebuilt only when f(selectedOption)
                    // reports a change or the slot is empty. The Handler for onOptionSelected
                    // follows the same rule with its own key.
                    boolean zF3 = composer14.f(selectedOption);
                    Object objP7 = composer14.P();
                    if (zF3 || objP7 == constantHolder) {
                        objP7 = new ClickHandler(selectedOption, 28);
                        composer14.k0(objP7);
                    }
                    Function1 function12 = (Function1) objP7;
                    boolean zF4 = composer14.f(onOptionSelected);
                    Object objP8 = composer14.P();
                    if (zF4 || objP8 == constantHolder) {
                        objP8 = new Handler(8, onOptionSelected);
                        composer14.k0(objP8);
                    }
                    // DropdownMenus.x gets the label str8, the expanded flag, the current
                    // selection and both remembered callbacks, with flags 0 and 2.
                    DropdownMenus.x(str8, null, zBooleanValue4, str9, function12, (Action) objP8, composer14, 0, 2);
                } else {
                    composer14.V();
                }
                return unit;
            case 15:
                MutableState paneMotion3 = (MutableState) this.capturedA;
                MutableState currentPane = (MutableState) this.capturedB;
                Action onBack = (Action) this.capturedC;
                MutableState motion = (MutableState) this.capturedD;
                Composer composer15 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer15.S(iIntValue8 & 1, (iIntValue8 & 3) != 2 ? true : defaultFalse)) {
                    // The ScrollAction is keyed on paneMotion3, currentPane and onBack. motion is
                    // captured in it but is not a key, so a change to motion alone reuses the
                    // stored action.
                    boolean zF5 = composer15.f(paneMotion3) | composer15.f(currentPane) | composer15.f(onBack);
                    Object objP9 = composer15.P();
                    if (zF5 || objP9 == constantHolder) {
                        ScrollAction scrollAction = new ScrollAction(onBack, paneMotion3, currentPane, motion, 4);
                        composer15.k0(scrollAction);
                        objP9 = scrollAction;
                    }
                    // ContinuationResumer.j takes the action as its first argument and content
                    // from SettingsGroupRenderer over paneMotion3, wrapped under key -1440224279.
                    // Flags 12582912 and 126 are passed along.
                    ContinuationResumer.j((Action) objP9, null, null, 0L, 0L, null, ComposableLambdas.Y(-1440224279, new SettingsGroupRenderer(paneMotion3, 16), composer15), composer15, 12582912,
                            126);
                } else {
                    composer15.V();
                }
                return unit;
            case 16:
                ImageVector imageVector = (ImageVector) this.capturedC;
                String contentDescription = (String) this.capturedD;
                String title2 = (String) this.capturedA;
                Modifier modifier5 = (Modifier) this.capturedB;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt.c(imageVector, contentDescription, title2, modifier5, composer16, ComposableHelpers.U(1));
                return unit;
            case 17:
                ErrorState errorState = (ErrorState) this.capturedC;
                Callback errorCallback = (Callback) this.capturedD;
                Action onRetry = (Action) this.capturedA;
                Modifier modifier6 = (Modifier) this.capturedB;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt.j(errorState, errorCallback, onRetry, modifier6, composer17, ComposableHelpers.U(1));
                return unit;
            case 18:
                MutableState permissionState2 = (MutableState) this.capturedA;
                AnimationState infiniteTransition = (AnimationState) this.capturedC;
                BoxScope contentScope = (BoxScope) this.capturedD;
                Function2 content = (Function2) this.capturedB;
                Composer composer18 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer18.S(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // The container modifier is named "Container" and gets a layout step from
                    // ModifierLambda. That step reads permissionState2's value through a
                    // PropertyReference to its getValue() accessor, together with contentScope and
                    // Dimens.x.
                    Modifier modifierI2 = StateFactory.I(dimensionValues, "Container");
                    PropertyReference valueReference = new PropertyReference(permissionState2, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    Checks.B(infiniteTransition);
                    HorizontalAlignment horizontalAlignment2 = Dimens.x;
                    Modifier modifierU = LayoutModifiers.u(modifierI2, new ModifierLambda(valueReference, contentScope, horizontalAlignment2, 21));
                    BoxMeasurePolicy boxMeasurePolicyC3 = Cache.c(Dimens.l, true);
                    // Unlike the other nodes, the hash comes from StateFactory.u. It is written
                    // only when S is true or when Checks.i reports that the stored value differs
                    // from iU, while the other values are set unconditionally.
                    int iU = StateFactory.u(composer18);
                    PersistentHashMap persistentMapBm8 = composer18.l();
                    Modifier modifierC8 = FlowUtil.F(composer18, modifierU);
                    ComposeUpdaters.d.getClass();
                    SemanticsKey semanticsKey5 = SemanticsKeys.b;
                    composer18.e0();
                    if (composer18.S) {
                        composer18.k(semanticsKey5);
                    } else {
                        composer18.n0();
                    }
                    SemanticsUtil.H(SemanticsKeys.f, composer18, boxMeasurePolicyC3);
                    SemanticsUtil.H(SemanticsKeys.e, composer18, persistentMapBm8);
                    SemanticsProperty hashProperty = SemanticsKeys.g;
                    if (composer18.S || !Checks.i(composer18.P(), iU)) {
                        StringBuilderUtils.r(iU, composer18, iU, hashProperty);
                    }
                    SemanticsUtil.H(SemanticsKeys.d, composer18, modifierC8);
                    // The caller's content runs inside the box with flag 0, and p(true) then
                    // closes the box node.
                    content.invoke(composer18, 0);
                    composer18.p(true);
                } else {
                    composer18.V();
                }
                return unit;
            case 19:
                List options = (List) this.capturedC;
                Action onRetry2 = (Action) this.capturedD;
                Function1 onNavigate2 = (Function1) this.capturedA;
                SettingsUiState settingsUiState2 = (SettingsUiState) this.capturedB;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards options, the retry action, the navigate callback and the settings state
                // in that order, with flag ComposableHelpers.U(1).
                ImageSource.h(options, onRetry2, onNavigate2, settingsUiState2, composer19, ComposableHelpers.U(1));
                return unit;
            default:
                ImageVector imageVector2 = (ImageVector) this.capturedC;
                String contentDescription2 = (String) this.capturedD;
                String title3 = (String) this.capturedA;
                Shape iconBackground = (Shape) this.capturedB;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Handles kind 20 and any other value outside 0 to 19. It forwards image,
                // description, title and background shape with flag ComposableHelpers.U(3073).
                ComposableLambdas.n(imageVector2, contentDescription2, title3, iconBackground, composer20, ComposableHelpers.U(3073));
                return unit;
        }
    }

    /**
     * Builds kind 5. The slot order differs from the parameter order: enabledState goes to A,
     * weakState to C, mutableState to B and route to D.
     */
    public ComposeContentLambda3(WeakState weakState, MutableState enabledState, MutableState mutableState, Route route) {
        this.kind = 5;
        this.capturedA = enabledState;
        this.capturedC = weakState;
        this.capturedB = mutableState;
        this.capturedD = route;
    }

    /**
     * Builds kind 2, matching the casts in case 2: host in C, route in D, stateHolder in B and
     * mutableState in A.
     */
    public ComposeContentLambda3(ContentHost host, Route route, StateHolder stateHolder, MutableState mutableState) {
        this.kind = 2;
        this.capturedC = host;
        this.capturedD = route;
        this.capturedB = stateHolder;
        this.capturedA = mutableState;
    }

    /**
     * Builds kind 18: the value state in A, the transition state in C, the box scope in D and the
     * content in B.
     */
    public ComposeContentLambda3(MutableState valueState, AnimationState transitionState, BoxScope contentScope, Function2 content) {
        this.kind = 18;
        this.capturedA = valueState;
        this.capturedC = transitionState;
        this.capturedD = contentScope;
        this.capturedB = content;
    }

    /**
     * The kind comes from i. The slot order is first in C, state in A, function in D and last in
     * B, so a caller must pick a kind whose case casts those slots the same way.
     */
    public ComposeContentLambda3(Object first, MutableState state, FunctionBase function, Object last, int i) {
        this.kind = i;
        this.capturedC = first;
        this.capturedA = state;
        this.capturedD = function;
        this.capturedB = last;
    }

    /**
     * The kind comes from i, and the four values fill C, D, A, B in that order. Most forwarding
     * branches read their slots in this order when calling out.
     */
    public ComposeContentLambda3(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.capturedC = first;
        this.capturedD = second;
        this.capturedA = third;
        this.capturedB = fourth;
    }

    /**
     * Stores the same slot layout as the four-object constructor above, taking the kind from the
     * final int.
     */
    public ComposeContentLambda3(Object first, Object second, Object third, Object fourth, int ignored, int i) {
        this.kind = i;
        this.capturedC = first;
        this.capturedD = second;
        this.capturedA = third;
        this.capturedB = fourth;
    }
}
