/*
 * Implements a two-argument callback whose behavior is set by an integer kind fixed at
 * construction, plus two captured objects that each branch reads back by cast. Most kinds treat
 * the arguments as a composer and an integer flag word and emit UI such as icons, tabs, rows,
 * menus and text, or forward to a renderer with fixed flags. Other kinds change one boolean in
 * cipher, digest or HMAC options and pass the result to a callback, copy HTTP headers into a
 * target, run a measure pass, or sort slot entries. Kind 15 builds a kind-16 instance, so those
 * two work as a pair. Calls return Unit except for the measure branch and the branch that can
 * throw.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

// Two-argument lambda shared by many call sites; `kind` selects the body run by invoke.
public final class ComposeLambda4 implements SuspendFunction2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 have their own case, and every
     * other value, negative ones included, runs the default slot-handling branch. Constructors
     * that hardcode it must store first and second in the order that case casts them.
     */
    public final int kind;
    /**
     * Read as obj2 in invoke, and its type depends on kind: an ExtensionConfigEntity for kinds 0
     * and 28, or a Function1 callback for kinds 4 to 6. A mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    /**
     * Read as obj in invoke. It is the options object to edit for kinds 4 to 6, the header target
     * for kind 14, and the box scope for kind 16.
     */
    public final Object second;

    /**
     * General form: the int between the two objects becomes kind directly, so the caller must pass
     * objects that match that case's casts.
     */
    public ComposeLambda4(Object obj, int n, Object obj2) {
        this.kind = n;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always builds kind 27. That branch casts second to Action and first to ProfileRepo, which
     * matches the stores below.
     */
    public ComposeLambda4(Action action, ProfileRepo profileRepo, int n) {
        this.kind = 27;
        this.second = action;
        this.first = profileRepo;
    }

    /**
     * The second int becomes kind, and the two objects are stored in argument order as first and
     * second.
     */
    public ComposeLambda4(int n, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds kind 1. Its branch reads the slot as a FlagReader holding the current AppListItem and
     * passes the action to AppItemImage.
     */
    public ComposeLambda4(Action action, ContentSlot contentSlot) {
        this.kind = 1;
        this.second = action;
        this.first = contentSlot;
    }

    /**
     * Builds kind 14 for header copying. The flag is set when a Transfer-Encoding header is seen,
     * values go to the target's headers, and only these two objects are kept.
     */
    public ComposeLambda4(MutableBoolean mutableBoolean, HeaderBlock headerBlock, HeaderTarget headerTarget) {
        this.kind = 14;
        this.first = mutableBoolean;
        this.second = headerTarget;
    }

    /**
     * Runs the branch for kind, casting p1, p2 and the captured objects to the types that branch
     * expects. A wrong type surfaces as ClassCastException, and a null where an Integer, Float or
     * Boolean is unboxed surfaces as NullPointerException. Composable branches share one pattern:
     * they pass the low bit of the flag word, and whether its low two bits differ from 2, to
     * composer.S, and a false result leads to composer.V instead of content. For example, a flag
     * word of 2 gives S(0, false) and 3 gives S(1, true).
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        String text;
        int i = this.kind;
        // Hoisted values shared by several branches. compositeHelper is the sentinel that the
        // value from composer.P() is compared against to decide whether a new object must be built
        // and passed to k0.
        DimensionValues dimensionValues = DimensionValues.Dp;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        CompositeHelper compositeHelper = ConstantHolder.EMPTY;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ExtensionConfigEntity extensionConfigEntity = (ExtensionConfigEntity) obj2;
                final Action action = (Action) obj;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Zero EdgeValues gives the icon no padding. The last two ints are flag words
                    // passed through, with ExtensionConfigEntity.$stable or-ed into 3504.
                    IconButtonFactory.AppIconImage(extensionConfigEntity, SizeModifiers.defaultModifier, new EdgeValues(0.0f, 0.0f, 0.0f, 0.0f), false, CompositionKeyHelper.defaultStyle(), Strings.resource(2131493328, composer), null, action, composer, ExtensionConfigEntity.$stable | 3504, 64);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                Action action2 = (Action) obj;
                ContentSlot contentSlot = (ContentSlot) obj2;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    FlagReader flagReader = (FlagReader) contentSlot;
                    // The slot is read through getValue and cast to AppListItem on every run, so
                    // the item shown is whatever the slot holds at that moment.
                    AppItemViews.AppItemImage(SizeModifiers.defaultModifier, (AppListItem) flagReader.getValue(), false, CompositionKeyHelper.defaultStyle(), Strings.resource(2131493080, composer2), null, action2, composer2, 390, 32);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                ErrorSink errorSink = (ErrorSink) obj2;
                UpdateViewModel updateViewModel = (UpdateViewModel) obj;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeHelpersKt.ShareDialog(errorSink, updateViewModel, composer3, CompositionKeyHelper.updateFlags(65));
                return unit;
            case 3:
                CloudDownloadItem cloudDownloadItem = (CloudDownloadItem) obj2;
                Action action3 = (Action) obj;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeHelpersKt.CloudDownloadButton(cloudDownloadItem, action3, composer4, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 4:
                Function1 function1 = (Function1) obj2;
                CipherOptions cipherOptions = (CipherOptions) obj;
                // p1 picks which of the ten flags to change, and p2 is that flag's new value.
                int intValue3 = ((Integer) p1).intValue();
                boolean booleanValue = ((Boolean) p2).booleanValue();
                // Each case passes the new value in one slot and a mask of 1023 with only that
                // slot's bit cleared. In Kotlin's copy$default convention a set bit keeps the
                // receiver's current value, so the false placeholders are ignored. For example,
                // index 3 gives 1023 − 8 = 1015, so only the fourth flag takes booleanValue. An
                // index outside 0–9 leaves the options as captured, and the callback still
                // receives them.
                switch (intValue3) {
                    case 0:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, booleanValue, false, false, false, false, false, false, false, false, false, 1022);
                        break;
                    case 1:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, booleanValue, false, false, false, false, false, false, false, false, 1021);
                        break;
                    case 2:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, booleanValue, false, false, false, false, false, false, false, 1019);
                        break;
                    case 3:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, booleanValue, false, false, false, false, false, false, 1015);
                        break;
                    case 4:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, booleanValue, false, false, false, false, false, 1007);
                        break;
                    case 5:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, false, booleanValue, false, false, false, false, 991);
                        break;
                    case 6:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, false, false, booleanValue, false, false, false, 959);
                        break;
                    case 7:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, false, false, false, booleanValue, false, false, 895);
                        break;
                    case 8:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, false, false, false, false, booleanValue, false, 767);
                        break;
                    case 9:
                        cipherOptions = CipherOptions.copy$default(cipherOptions, false, false, false, false, false, false, false, false, false, booleanValue, 511);
                        break;
                }
                // The field second is never reassigned. Each call therefore starts from the
                // options captured at construction, not from the last result passed to the
                // callback.
                function1.invoke(cipherOptions);
                return unit;
            case 5:
                Function1 function12 = (Function1) obj2;
                MessageDigestOptions messageDigestOptions = (MessageDigestOptions) obj;
                int intValue4 = ((Integer) p1).intValue();
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                // Same scheme over nine flags, with masks starting from 511. For example, index 8
                // clears bit 256 and gives 255, while any other index leaves the object as
                // captured.
                switch (intValue4) {
                    case 0:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, booleanValue2, false, false, false, false, false, false, false, false, 510);
                        break;
                    case 1:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, booleanValue2, false, false, false, false, false, false, false, 509);
                        break;
                    case 2:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, booleanValue2, false, false, false, false, false, false, 507);
                        break;
                    case 3:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, booleanValue2, false, false, false, false, false, 503);
                        break;
                    case 4:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, false, booleanValue2, false, false, false, false, 495);
                        break;
                    case 5:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, false, false, booleanValue2, false, false, false, 479);
                        break;
                    case 6:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, false, false, false, booleanValue2, false, false, 447);
                        break;
                    case 7:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, false, false, false, false, booleanValue2, false, 383);
                        break;
                    case 8:
                        messageDigestOptions = MessageDigestOptions.copy$default(messageDigestOptions, false, false, false, false, false, false, false, false, booleanValue2, 255);
                        break;
                }
                function12.invoke(messageDigestOptions);
                return unit;
            case 6:
                Function1 function13 = (Function1) obj2;
                HmacOptions hmacOptions = (HmacOptions) obj;
                int intValue5 = ((Integer) p1).intValue();
                boolean booleanValue3 = ((Boolean) p2).booleanValue();
                // Mirrors the digest branch with the same nine masks; for example, index 0 gives
                // 511 − 1 = 510.
                switch (intValue5) {
                    case 0:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, booleanValue3, false, false, false, false, false, false, false, false, 510);
                        break;
                    case 1:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, booleanValue3, false, false, false, false, false, false, false, 509);
                        break;
                    case 2:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, booleanValue3, false, false, false, false, false, false, 507);
                        break;
                    case 3:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, booleanValue3, false, false, false, false, false, 503);
                        break;
                    case 4:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, false, booleanValue3, false, false, false, false, 495);
                        break;
                    case 5:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, false, false, booleanValue3, false, false, false, 479);
                        break;
                    case 6:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, false, false, false, booleanValue3, false, false, 447);
                        break;
                    case 7:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, false, false, false, false, booleanValue3, false, 383);
                        break;
                    case 8:
                        hmacOptions = HmacOptions.copy$default(hmacOptions, false, false, false, false, false, false, false, false, booleanValue3, 255);
                        break;
                }
                function13.invoke(hmacOptions);
                return unit;
            case 7:
                Node node = (Node) obj2;
                FloatValue floatValue = (FloatValue) obj;
                float floatValue2 = ((Float) p1).floatValue();
                // Only the first float is stored, and only after node.update has run with both
                // floats.
                node.update(floatValue2, ((Float) p2).floatValue());
                floatValue.value = floatValue2;
                return unit;
            case 8:
                BottomNavItem bottomNavItem = (BottomNavItem) obj2;
                String str = (String) obj;
                Composer composer5 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (composer5.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The icon is sized 23 using DimensionValues.Dp, with str passed as its second
                    // argument.
                    IconComposables.icon(bottomNavItem.icon, str, SizeModifiers.size(dimensionValues, 23.0f), 0L, composer5, 384, 8);
                } else {
                    composer5.V();
                }
                return unit;
            case 9:
                BottomBarAction bottomBarAction = (BottomBarAction) obj2;
                FlagReader flagReader2 = (FlagReader) obj;
                Composer composer6 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (composer6.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Builds a box layout node by hand. Policy, local values, key hash and
                    // modifier are set in this order before the child image is drawn, and
                    // composer6.p(true) follows the child.
                    IntrinsicMeasurePolicy2 boxPolicy = BoxPolicies.boxPolicy(Dimens.boxAlignment, false);
                    // The composer's T field is reduced to an int by Long.hashCode and stored
                    // under the keyHash property.
                    int hashCode = Long.hashCode(composer6.T);
                    LocalValuesMap localMap = composer6.l();
                    Modifier2 modifier = FlowUtil.modifierFor(composer6, dimensionValues);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey = SemanticsKeys.factory;
                    composer6.e0();
                    if (composer6.S) {
                        composer6.k(semanticsKey);
                    } else {
                        composer6.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicy, composer6, boxPolicy);
                    SemanticsUtil.set(SemanticsKeys.localMap, composer6, localMap);
                    Integer keyHash = hashCode;
                    SemanticsUtil.set(SemanticsKeys.keyHash, composer6, keyHash);
                    SemanticsUtil.apply(SemanticsKeys.check, composer6);
                    SemanticsUtil.set(SemanticsKeys.modifier, composer6, modifier);
                    ImageSource icon = bottomBarAction.icon;
                    // A new ActionLambda2(14) is built and passed to k0 only when P yields the
                    // EMPTY sentinel. Otherwise the earlier object goes to Background.image, so
                    // later runs allocate no new lambda.
                    Object remembered = composer6.P();
                    if (remembered == compositeHelper) {
                        remembered = new ActionLambda2(14);
                        composer6.k0(remembered);
                    }
                    // The icon's content lambda is keyed by 1530070044 and carries the action and
                    // the flag reader into BottomBarIconLambda.
                    Background.image(icon, null, (Function1) remembered, null, "bottomBarActionIcon", null, ComposeUtils2.rememberComposableLambda(1530070044, new BottomBarIconLambda(bottomBarAction, 0, flagReader2), composer6), composer6, 1597824, 42);
                    composer6.p(true);
                } else {
                    composer6.V();
                }
                return unit;
            case 10:
                PageTracker pageTracker = (PageTracker) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Composer composer7 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (composer7.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Tab 0 is marked selected when pageTracker.current() is 0, and tab 1 below
                    // when it is 1. Any other page leaves both tabs unselected.
                    boolean z2 = pageTracker.current() == 0;
                    // The non-short-circuit | makes both h and f run every time, so each input
                    // reaches the composer even when the first call already returned true. The
                    // SelectPageAction is rebuilt when either call returns true or the slot holds
                    // the EMPTY sentinel.
                    boolean h = composer7.h(coroutineScope) | composer7.f(pageTracker);
                    Object remembered2 = composer7.P();
                    if (h || remembered2 == compositeHelper) {
                        // The third argument is the page index this tab selects, 0 here and 1 for
                        // the second tab.
                        remembered2 = new SelectPageAction(coroutineScope, pageTracker, 0);
                        composer7.k0(remembered2);
                    }
                    TabItems.tab(z2, (Action) remembered2, null, false, ContinuationResumer.firstLabel, 0L, 0L, composer7, 24576);
                    boolean z3 = pageTracker.current() == 1;
                    boolean h2 = composer7.h(coroutineScope) | composer7.f(pageTracker);
                    Object remembered3 = composer7.P();
                    if (h2 || remembered3 == compositeHelper) {
                        remembered3 = new SelectPageAction(coroutineScope, pageTracker, 1);
                        composer7.k0(remembered3);
                    }
                    TabItems.tab(z3, (Action) remembered3, null, false, ContinuationResumer.secondLabel, 0L, 0L, composer7, 24576);
                } else {
                    composer7.V();
                }
                return unit;
            case 11:
                SettingsEntry settingsEntry = (SettingsEntry) obj2;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                PermissionSettingsKt.SettingsItem(settingsEntry, modifier2, composer8, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 12:
                ButtonStyle buttonStyle = (ButtonStyle) obj2;
                Modifier2 modifier22 = (Modifier2) obj;
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                // Fixed flags come from updateFlags(49), not from the caller's word.
                StreamCopier.styledButton(buttonStyle, modifier22, composer9, CompositionKeyHelper.updateFlags(49));
                return unit;
            case 13:
                ErrorSink errorSink2 = (ErrorSink) obj2;
                ProfileRepo profileRepo = (ProfileRepo) obj;
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                AppSettings.errorSection(errorSink2, profileRepo, composer10, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 14:
                MutableBoolean mutableBoolean = (MutableBoolean) obj2;
                HeaderTarget headerTarget = (HeaderTarget) obj;
                String str2 = (String) p1;
                List headerValues = (List) p2;
                // Names are matched case-sensitively with equals, so only the exact spelling
                // Transfer-Encoding sets the flag and only Upgrade throws. A null name throws
                // NullPointerException.
                if (str2.equals("Transfer-Encoding")) {
                    mutableBoolean.value = true;
                } else if (str2.equals("Upgrade")) {
                    // The throw comes before any value is appended, so an Upgrade header adds
                    // nothing to the target.
                    throw new UnsupportedHeaderException();
                }
                // Transfer-Encoding values are still appended after the flag is set. An empty list
                // appends nothing, and duplicates are appended one by one, each with true as the
                // first argument.
                for (String value : (List<String>) headerValues) {
                    headerTarget.headers.append(true, str2, value);
                }
                return unit;
            case 15:
                IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) obj2;
                ComposableLambdaHolder content = (ComposableLambdaHolder) obj;
                ResultMapper scope = (ResultMapper) p1;
                ConstraintsBox constraints = (ConstraintsBox) p2;
                // The box scope pairs the measure scope with the raw constraints value, which is
                // also passed to measure below.
                BoxScope2 boxScope2 = new BoxScope2(scope, constraints.value);
                // Wraps content in a kind-16 instance so that it runs with this box scope. The
                // holder key -431986394 and the true flag are passed as given.
                ComposeLambda4 ComposeLambda42 = new ComposeLambda4(content, 16, boxScope2);
                // Unlike most branches, this one returns the measure result instead of Unit.
                return intrinsicMeasurePolicy2.measure(scope, scope.mapValue(new ComposableLambdaHolder(ComposeLambda42, z, -431986394), unit), constraints.value);
            case 16:
                ComposableLambdaHolder content2 = (ComposableLambdaHolder) obj2;
                BoxScope2 boxScope22 = (BoxScope2) obj;
                Composer composer11 = (Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                if (composer11.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Content runs with a flag word of 0 rather than the incoming one.
                    content2.invoke(boxScope22, composer11, 0);
                } else {
                    composer11.V();
                }
                return unit;
            case 17:
                InsetValues insetValues = (InsetValues) obj2;
                TriFunction triFunction = (TriFunction) obj;
                Composer composer12 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (composer12.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // The row's modifier is a minimum-size range from ButtonDefaults.c and d, then
                    // padded by insetValues.
                    Modifier2 padded = Background.applyTo(SizeModifiers.sizeIn(dimensionValues, ButtonDefaults.c, ButtonDefaults.d), insetValues);
                    Alignment alignment = Dimens.rowAlignment;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangement.e, alignment, composer12, 54);
                    int keyHash2 = StateFactory.currentKeyHash(composer12);
                    LocalValuesMap localMap2 = composer12.l();
                    Modifier2 nodeModifier = FlowUtil.modifierFor(composer12, padded);
                    ComposeUpdaters.updaterNodes.getClass();
                    SemanticsKey semanticsKey2 = SemanticsKeys.factory;
                    composer12.e0();
                    if (composer12.S) {
                        composer12.k(semanticsKey2);
                    } else {
                        composer12.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicy, composer12, rowPolicy);
                    SemanticsUtil.set(SemanticsKeys.localMap, composer12, localMap2);
                    SemanticsProperty semanticsProperty2 = SemanticsKeys.keyHash;
                    // The key hash is rewritten only when composer12.S is set or P() yields
                    // something other than the boxed keyHash2. This skips the write when the value
                    // is unchanged.
                    if (composer12.S || !Objects2.areEqual(composer12.P(), Integer.valueOf(keyHash2))) {
                        StringBuilderUtils.updateHash(keyHash2, composer12, keyHash2, semanticsProperty2);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifier, composer12, nodeModifier);
                    // Row content receives FillModifierFactory.INSTANCE and a flag word of 6.
                    triFunction.invoke(FillModifierFactory.INSTANCE, composer12, 6);
                    composer12.p(true);
                } else {
                    composer12.V();
                }
                return unit;
            case 18:
                ComposableContentHolder composableContentHolder = (ComposableContentHolder) obj2;
                HolderContent holderContent = (HolderContent) obj;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                composableContentHolder.Content(holderContent, composer13, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 19:
                ContentSection contentSection = (ContentSection) obj2;
                ApplicationLoader applicationLoader = (ApplicationLoader) obj;
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                contentSection.render(applicationLoader, composer14, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 20:
                SectionRenderer sectionRenderer = (SectionRenderer) obj2;
                SectionModel sectionModel = (SectionModel) obj;
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                sectionRenderer.render(sectionModel, composer15, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 21:
                ItemRenderer itemRenderer = (ItemRenderer) obj2;
                ItemModel itemModel = (ItemModel) obj;
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                itemRenderer.render(itemModel, composer16, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 22:
                MenuDataSource menuDataSource = (MenuDataSource) obj2;
                MenuState menuState = (MenuState) obj;
                Composer composer17 = (Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                if (composer17.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The derived state over menuDataSource's data is rebuilt when f returns true
                    // or the slot holds the EMPTY sentinel. Its value is then read on each run and
                    // cast to MenuData.
                    boolean f = composer17.f(menuDataSource);
                    Object remembered4 = composer17.P();
                    if (f || remembered4 == compositeHelper) {
                        remembered4 = StateDerivation.derive(new ScopedActionLambda(0, menuDataSource, MenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 9));
                        composer17.k0(remembered4);
                    }
                    ContextMenuViews.menu(menuState, (MenuData) ((FlagReader) remembered4).getValue(), composer17, 0);
                } else {
                    composer17.V();
                }
                return unit;
            case 23:
                MenuState menuState2 = (MenuState) obj2;
                MenuData menuData = (MenuData) obj;
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                ContextMenuViews.menu(menuState2, menuData, composer18, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 24:
                EntryRenderer entryRenderer = (EntryRenderer) obj2;
                EntryModel entryModel = (EntryModel) obj;
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                entryRenderer.render(entryModel, composer19, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 25:
                List list = (List) obj2;
                Collection collection = (Collection) obj;
                Composer composer20 = (Composer) p1;
                ((Integer) p2).intValue();
                AppSettings.listSection(list, collection, composer20, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 26:
                HookMode hookMode = (HookMode) obj2;
                IconInfo iconInfo = (IconInfo) obj;
                Composer composer21 = (Composer) p1;
                ((Integer) p2).intValue();
                ColorUtils.InfoIconRow(hookMode, iconInfo, composer21, CompositionKeyHelper.updateFlags(1));
                return unit;
            case 27:
                Action action4 = (Action) obj;
                ProfileRepo profileRepo2 = (ProfileRepo) obj2;
                Composer composer22 = (Composer) p1;
                ((Integer) p2).intValue();
                // Fixed flags come from updateFlags(7), not from the caller's word.
                ProfileViews.profileRow(action4, profileRepo2, composer22, CompositionKeyHelper.updateFlags(7));
                return unit;
            case 28:
                ExtensionConfigEntity extensionConfigEntity2 = (ExtensionConfigEntity) obj2;
                FlagReader flagReader3 = (FlagReader) obj;
                Composer composer23 = (Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (composer23.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // When the flag is true the app's name is shown; otherwise a formatted
                    // resource string is used.
                    if (((Boolean) flagReader3.getValue()).booleanValue()) {
                        composer23.b0(1130767085);
                        composer23.p(false);
                        text = extensionConfigEntity2.getAppName();
                    } else {
                        text = TextUtils2.applyAndFormat(composer23, 1130767528, 2131493504, composer23, false);
                    }
                    TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer23, 0, 24960, 241662);
                } else {
                    composer23.V();
                }
                return unit;
            default:
                // Reached for kind 29 and above and for negative kinds. p1 is the slot index and
                // p2 the entry. SlotChange entries are queued on operations, while IgnoredEntry
                // and unrecognized types are dropped.
                SlotTracker slotTracker = (SlotTracker) obj2;
                SlotStore slotStore = (SlotStore) obj;
                int intValue13 = ((Integer) p1).intValue();
                if (p2 instanceof SlotChange) {
                    SlotChange slotChange = (SlotChange) p2;
                    slotTracker.operations.add(slotChange);
                } else if (!(p2 instanceof IgnoredEntry)) {
                    // Tracked entries and scope handles are first checked against the store at
                    // this index, so handle and release run only after verifySlot returns.
                    if (p2 instanceof TrackedEntry) {
                        ComposeHelpersKt.verifySlot(slotStore, intValue13, p2);
                        slotTracker.handle((TrackedEntry) p2);
                    } else if (p2 instanceof ScopeHandle) {
                        ComposeHelpersKt.verifySlot(slotStore, intValue13, p2);
                        ((ScopeHandle) p2).release();
                    }
                }
                return unit;
        }
    }
}
