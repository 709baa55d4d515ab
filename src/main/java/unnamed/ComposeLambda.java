/*
 * Packs many small UI callbacks into one cd2 implementation: each instance carries a case number
 * and three captured objects, and invoke switches on that number to cast the captured objects and
 * both call arguments to the types that case needs. Most cases treat the first argument as an re2
 * and do one of two things: forward the captured values, plus a flag from
 * CompositionKeyHelper.updateFlags, to one named function, or check the Integer flag word and
 * build nested layout nodes inline through a repeated setup sequence. Cases 16, 21 and 24 take
 * other arguments: an ItemKind and a String, or a boxed Float. The five constructors place their
 * parameters into the fields in different orders, so an instance works only if its constructor's
 * placement matches the casts in its case. Case 24 writes directly to a field of a captured
 * object, and every case returns pw6.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements cd2 through its two-argument invoke; the captured fields are final, so one instance
 * always runs the same case with the same three values.
 */
public final class ComposeLambda implements cd2 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 each have their own case, and any other
     * value, including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Read in invoke as cachedFallbackImage and cast per case, for example to HookEntry in case 0
     * and to String in case 28 and the default branch.
     */
    public final Object captured0;
    /**
     * Read in invoke as indicator; its type depends on the case, such as rc2 in case 0 or String
     * in case 3 and the default branch.
     */
    public final Object captured1;
    /**
     * Read in invoke as observer; cases 0, 15 and the default branch cast it to a54 and call
     * getValue on it.
     */
    public final Object captured2;

    /**
     * Fields are not filled in parameter order: obj goes to captured0, obj2 to captured1 and
     * mutableState to captured2, so the a54 lands where invoke reads observer, which cases 0, 4,
     * 10, 15, 22 and the default branch cast to a54.
     */
    public ComposeLambda(int i, a54 mutableState, Object obj, Object obj2) {
        this.caseIndex = i;
        this.captured0 = obj;
        this.captured2 = mutableState;
        this.captured1 = obj2;
    }

    /**
     * caseIndex comes from the last argument, i2; function1 lands in captured1 and obj2 in
     * captured2, so the rc2 is read as indicator, as cases 0, 2, 5 and 16 expect.
     */
    public ComposeLambda(Object obj, Object obj2, rc2 function1, int i, int i2) {
        this.caseIndex = i2;
        this.captured0 = obj;
        this.captured2 = obj2;
        this.captured1 = function1;
    }

    /**
     * Stores the three objects in parameter order into captured0, captured1 and captured2; the
     * trailing int becomes caseIndex.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
    }

    /**
     * Same field placement as the four-argument form, but caseIndex is taken from the last int,
     * i2.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
    }

    /**
     * Fixed to case 15, whose branch casts captured2 to a54 and unboxes its getValue as a Boolean,
     * casts captured0 to ConfigHolder and captured1 to NavTarget; the parameters are stored out of
     * their listed order to match those casts.
     */
    public ComposeLambda(a54 observerImpl, ConfigHolder dependencyGraph, NavTarget navigationHost) {
        this.caseIndex = 15;
        this.captured2 = observerImpl;
        this.captured0 = dependencyGraph;
        this.captured1 = navigationHost;
    }

    // Runs the body selected by caseIndex with the captured values
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by the layout cases: wr.c is the vertical arrangement given to
        // TextLayoutFactory.create in cases 19 and 27.
        RowVerticalAlignment rowVerticalAlignmentTop = wr.c;
        // Compared by identity with each P() result; only on a match is a new object built and
        // passed to k0, otherwise the value P() returned is cast and used as it is.
        EmptyMarker atomicLock = ConstantHolder.empty;
        // Base modifier for cases 0, 25, 27 and the default branch, which size, fill or pad it.
        SpacingValues spacingDefault = SpacingValues.base;
        // Only read in the default branch, where the ternary gives the same boolean as the plain
        // (flags & 3) != 2 test the other cases use.
        boolean isNonZeroFlag = false;
        // Every case, the default branch included, returns this same value.
        pw6 unitResult = pw6.a;
        // The captured fields are copied into locals once; each case casts them to its own types,
        // so an instance built with objects that don't fit its case fails with ClassCastException
        // when invoked.
        Object observer = this.captured2;
        Object indicator = this.captured1;
        Object cachedFallbackImage = this.captured0;

        // Three shapes follow: cases that check composer.S with the flag word and build layout
        // inline, cases that pass CompositionKeyHelper.updateFlags(constant) to a single function
        // without reading obj2, and cases 16, 21 and 24, whose arguments are not an re2 at all.
        switch (this.caseIndex) {
            case 0: {
                HookEntry hookEntry = (HookEntry) cachedFallbackImage;
                rc2 onSelectionChangeCallback = (rc2) indicator;
                f86 supportsLargeIcons = (a54) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                // The first argument is the low bit of the flag word and the second is whether its
                // two low bits differ from 2: flags 2 give (0, false), flags 3 give (1, true) and
                // flags 0 give (0, true). When S returns false, only V() runs and nothing is
                // built.
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    IntNodeElement intNodeElement = SizeModifiers.fillWidth;
                    Modifier2 paddedModifier = DimensionValues.padAll(intNodeElement, 12.0f);
                    // The outer column's policy is built from a 10.0f BorderSpec and
                    // Sentinel.columnAlign; the row inside it repeats the same setup sequence.
                    ColumnPolicy measurePolicy = TextLayoutFactory.create(new BorderSpec(10.0f, true, new Logger2(2)), Sentinel.columnAlign, composer, 6);
                    // Setup order used by every inline node: take a key from composer.T, read l(),
                    // resolve the modifier, call e0(), then k(nodeFactory) if the S field is true
                    // or n0() otherwise, and finally set measure policy, local map, key and
                    // modifier through SemanticsUtil.
                    int seedReference = Long.hashCode(composer.T);
                    ModifierChain compositionLocalMap = composer.l();
                    Modifier2 composeUiNode = FlowUtil.resolve(composer, paddedModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, measurePolicy);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, compositionLocalMap);
                    SemanticsUtil.set(SemanticsKeys.keyHashSetter, composer, seedReference);
                    SemanticsUtil.runHook(SemanticsKeys.reuseHook, composer);
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, composeUiNode);
                    // A row nested in the column holds the image and the toggle; it resolves the
                    // bare fillWidth element without the 12.0f padding the column applies.
                    FillRow fillRow = RowPolicyFactory.create(wr.g, Sentinel.rowAlign, composer, 54);
                    int seedReference2 = Long.hashCode(composer.T);
                    ModifierChain compositionLocalMap2 = composer.l();
                    Modifier2 composeUiNode2 = FlowUtil.resolve(composer, intNodeElement);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, fillRow);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, compositionLocalMap2);
                    // Sets the key and runs the reuse hook in one call, where the column above
                    // used two separate SemanticsUtil calls.
                    NodeHelpers.setKeyAndReuse(seedReference2, composer, SemanticsKeys.keyHashSetter, composer, SemanticsKeys.reuseHook);
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, composeUiNode2);
                    // getValue may yield null; the image argument is then null instead of the
                    // field access throwing.
                    AppRuntimeInfo appRuntimeInfo = (AppRuntimeInfo) supportsLargeIcons.getValue();
                    // The image is sized 36.0f on the base modifier and clipped to a rounded shape
                    // with 8.0f corners.
                    ResourceStrings.drawImage(appRuntimeInfo != null ? appRuntimeInfo.image : null, ModifierExtras.clip(SizeModifiers.size(spacingDefault, 36.0f), CornerShapes.rounded(8.0f)), composer);
                    // The toggle takes its checked value from the hook entry, and the captured rc2
                    // is handed in as its change callback.
                    StatusComposables.toggle(hookEntry.checked(), onSelectionChangeCallback, null, false, null, composer, 0, 124);
                    // This p(true) follows the row's image and toggle, so the label below is
                    // emitted after them and before the final p(true).
                    composer.p(true);
                    String actionVerb = hookEntry.label();
                    ThemeKey contentStyleKey = ContentStyleKey.current;
                    // The label uses the bodyText style read through j from
                    // ContentStyleKey.current; the literal integers go straight to mk6.b.
                    mk6.b(actionVerb, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, ((ContentStyle) composer.j(contentStyleKey)).bodyText, composer, 0, 24960, 110590);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 1: {
                Content2 listColumn = (Content2) cachedFallbackImage;
                Content2 toggleContent = (Content2) indicator;
                dd2 content = (dd2) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                // Same flag check as case 0.
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // Three objects are cached in sequence through P() and k0: a RowFactory around
                    // the StateFactory result, a RowStateHolder around that factory, and a
                    // MeasurePolicyAdapter around the holder. Each P() result is cast to a
                    // different type, so these reads must stay in this order.
                    ParcelCreator composerCallback = StateFactory.obtain(1, composer);
                    Object factory = composer.P();
                    if (factory == atomicLock) {
                        factory = new RowFactory(composerCallback);
                        composer.k0(factory);
                    }
                    RowFactory factoryHelper = (RowFactory) factory;
                    IntNodeElement intNodeElement = SizeModifiers.fillWidth;
                    // The merged content is listColumn, toggleContent and a lambda over
                    // ComposeBlock with the captured dd2 and the cached RowFactory, in that order;
                    // ContentMerger.combine joins them into one Content2 that is invoked after
                    // node setup.
                    List contentList = DimensionValues.listOf(new cd2[]{listColumn, toggleContent, ComposeUtils2.lambda(-1333331860, new ComposeBlock(content, 19, factoryHelper), composer)});
                    Object factoryObj = composer.P();
                    if (factoryObj == atomicLock) {
                        factoryObj = new RowStateHolder(factoryHelper);
                        composer.k0(factoryObj);
                    }
                    IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) factoryObj;
                    Content2 compositionTarget = ContentMerger.combine(contentList);
                    Object compositionInfo = composer.P();
                    if (compositionInfo == atomicLock) {
                        compositionInfo = new MeasurePolicyAdapter(intrinsicMeasurePolicy);
                        composer.k0(compositionInfo);
                    }
                    IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2 = (IntrinsicMeasurePolicy2) compositionInfo;
                    int compositeKey = HeaderReader.keyHash(composer);
                    ModifierChain compositionLocalMapCompat = composer.l();
                    Modifier2 contentDescriptionElement = FlowUtil.resolve(composer, intNodeElement);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, intrinsicMeasurePolicy2);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, compositionLocalMapCompat);
                    // Unlike case 0, the key comes from HeaderReader.keyHash and is written only
                    // when S is true or ComposeChecks.matches says the P() value differs from it;
                    // otherwise the key setter is skipped.
                    if (composer.S || !ComposeChecks.matches(composer.P(), compositeKey)) {
                        SlotUpdates.updateKey(compositeKey, composer, compositeKey, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, contentDescriptionElement);
                    // The combined content runs only after the modifier has been set, with 0 as
                    // its flag.
                    compositionTarget.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 2: {
                ScreenModel composeView = (ScreenModel) cachedFallbackImage;
                rc2 createCompositionContext = (rc2) indicator;
                oc2 setRetainedChildrenImpl = (oc2) observer;
                re2 composer = (re2) obj;
                // Delegating case: obj2 is not read and the flag comes from
                // CompositionKeyHelper.updateFlags with a per-case constant, 1 here, 513 in case
                // 6, 385 in cases 9, 20 and 23.
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // Arguments follow field order: captured0, then captured1, then captured2.
                ContinuationResumer.render(composeView, createCompositionContext, setRetainedChildrenImpl, composer, updatedFlags);
                return unitResult;
            }
            case 3: {
                Subcomposer subcomposer = (Subcomposer) cachedFallbackImage;
                String currentValueHolder = (String) indicator;
                oc2 deprecationProvider = (oc2) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    BarSpec defaultTheme = ContentStyleHolder.defaults;
                    // Both color arguments come from containerColor(composer), with 60 as the
                    // trailing int.
                    ColorSet defaultFactory = ContentStyleHolder.colors(ComposeUtils2.containerColor(composer), ComposeUtils2.containerColor(composer), composer, 60);
                    // The title lambda wraps the captured String and the actions lambda wraps the
                    // captured oc2, each through ComposeUtils2.lambda with its own key.
                    IndirectTraversalCheck conditionalThemeProvider = new IndirectTraversalCheck(currentValueHolder, 2);
                    LambdaValueOrBuilder defaultComposables = new LambdaValueOrBuilder(0, deprecationProvider);
                    // The Subcomposer from captured0 is passed right after the colors.
                    AppBars.topBar(ComposeUtils2.lambda(-911805559, conditionalThemeProvider, composer), null, ComposeUtils2.lambda(275171783, defaultComposables, composer), null, 0.0f, 0.0f, null, defaultFactory, subcomposer, composer, 390, 122);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) cachedFallbackImage;
                Content2 dropdownIcon = (Content2) indicator;
                a54 buildFormContent = (a54) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // A DefaultSpinner over the captured a54 is built only when P() returns the
                    // empty marker, then attached to the captured modifier as an rc2 callback.
                    Object uiNode = composer.P();
                    if (uiNode == atomicLock) {
                        uiNode = new DefaultSpinner(buildFormContent, 0);
                        composer.k0(uiNode);
                    }
                    Modifier2 borderModifier = ModifierOps.withCallback(modifier, (rc2) uiNode);
                    // A box policy from Sentinel.boxAlign with true; case 18 builds the same kind
                    // of policy with false.
                    IntrinsicMeasurePolicy2 defaultBorderRadius = SpacerFactory.policy(Sentinel.boxAlign, true);
                    int seedReference = Long.hashCode(composer.T);
                    ModifierChain compositionLocalMap = composer.l();
                    Modifier2 composeUiNode = FlowUtil.resolve(composer, borderModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, defaultBorderRadius);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, compositionLocalMap);
                    SemanticsUtil.set(SemanticsKeys.keyHashSetter, composer, seedReference);
                    SemanticsUtil.runHook(SemanticsKeys.reuseHook, composer);
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, composeUiNode);
                    // The captured Content2 is the box's only child and runs after the node setup.
                    dropdownIcon.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 5: {
                Modifier2 modifier = (Modifier2) cachedFallbackImage;
                ItemPlacement content = (ItemPlacement) observer;
                rc2 onClick = (rc2) indicator;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // Arguments are passed as captured0, captured2, captured1, not in field order.
                AppListItemHolder.show(modifier, content, onClick, composer, updatedFlags);
                return unitResult;
            }
            case 6: {
                Modifier2 modifier = (Modifier2) cachedFallbackImage;
                UiStateHolder errorMessage = (UiStateHolder) indicator;
                Logger3 retryAction = (Logger3) observer;
                re2 composer = (re2) obj;
                // Uses 513 as the constant, where most delegating cases use 1.
                int updatedFlags = CompositionKeyHelper.updateFlags(513);
                StatusViews.error(modifier, errorMessage, retryAction, composer, updatedFlags);
                return unitResult;
            }
            case 7: {
                UiStateHolder uiState = (UiStateHolder) cachedFallbackImage;
                String objListener = (String) indicator;
                CacheState customListener = (CacheState) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // The String from captured1 sits between the UiStateHolder and the CacheState,
                // matching field order.
                TextComposables.showState(uiState, objListener, customListener, composer, updatedFlags);
                return unitResult;
            }
            case 8: {
                IconRef imageVector = (IconRef) cachedFallbackImage;
                String actionLabel = (String) indicator;
                Modifier2 actionIcon = (Modifier2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                TextComposables.showAction(imageVector, actionLabel, actionIcon, composer, updatedFlags);
                return unitResult;
            }
            case 9: {
                Modifier2 modifier = (Modifier2) cachedFallbackImage;
                CancelableRequest config = (CancelableRequest) indicator;
                Content2 state = (Content2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(385);
                // 385 is the constant here, the same as in cases 20 and 23.
                NodeUpdater.layout(modifier, config, state, composer, updatedFlags);
                return unitResult;
            }
            case 10: {
                UiStateHolder uiState = (UiStateHolder) cachedFallbackImage;
                RouteInfo deps = (RouteInfo) indicator;
                a54 initialRoute = (a54) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    BarSpec defaultTheme = ContentStyleHolder.defaults;
                    ColorSet defaultFactory = ContentStyleHolder.colors(ComposeUtils2.containerColor(composer), 0L, composer, 62);
                    UiBlock onContentLoading = new UiBlock(uiState, 5, (byte) 0);
                    // centerTopBar gets StatusComposables.base first, a title lambda over
                    // UiBlock(uiState, 5, (byte) 0) and an actions lambda over ActionsBlock with
                    // the captured a54, RouteInfo and uiState; its colors use containerColor and
                    // 0L.
                    AppBars.centerTopBar(StatusComposables.base, null, ComposeUtils2.lambda(-1680103103, onContentLoading, composer), ComposeUtils2.lambda(140757112, new ActionsBlock(initialRoute, deps, uiState), composer), 0.0f, null, defaultFactory, null, composer, 3462, 434);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 11: {
                Modifier2 modifier = (Modifier2) cachedFallbackImage;
                rc2 content2 = (rc2) indicator;
                String title = (String) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // The title from captured2 goes before content2 from captured1.
                TitledSection.section(modifier, title, content2, composer, updatedFlags);
                return unitResult;
            }
            case 12: {
                List mscannersModel = (List) cachedFallbackImage;
                rc2 onMembershipSelectedCallback = (rc2) indicator;
                ItemLayoutMode callback = (ItemLayoutMode) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(7);
                // callback from captured2 is passed before the rc2 from captured1.
                TitledSection.items(mscannersModel, callback, onMembershipSelectedCallback, composer, updatedFlags);
                return unitResult;
            }
            case 13: {
                ValueType2 iconAttr = (ValueType2) cachedFallbackImage;
                oc2 iconModifier = (oc2) indicator;
                Modifier2 style = (Modifier2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // Passed in field order with constant 1.
                TitledSection.iconButton(iconAttr, iconModifier, style, composer, updatedFlags);
                return unitResult;
            }
            case 14: {
                ArrayList list = (ArrayList) cachedFallbackImage;
                String objListener = (String) indicator;
                cd2 customListener = (cd2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(1);
                // The ArrayList, String and cd2 are passed in field order.
                StatusViews.list(list, objListener, customListener, composer, updatedFlags);
                return unitResult;
            }
            case 15: {
                f86 pendingAction = (a54) observer;
                ConfigHolder isLoading = (ConfigHolder) cachedFallbackImage;
                NavTarget hasError = (NavTarget) indicator;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // getValue on the captured a54 is cast to Boolean and decides visibility; the
                    // content lambda wraps ComposeBlockDispatcher with the ConfigHolder, 10 and
                    // the NavTarget.
                    StatusComposables.animatedVisibility((Boolean) pendingAction.getValue(), null, null, null, null, ComposeUtils2.lambda(-767817081, new ComposeBlockDispatcher(isLoading, 10, hasError), composer), composer, 196608, 30);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 16: {
                BatchLoadCoroutine loadingError = (BatchLoadCoroutine) cachedFallbackImage;
                rc2 onNavigateToErrorScreen = (rc2) indicator;
                UriOpener dismissError = (UriOpener) observer;
                // Here invoke receives an ItemKind and a String instead of an re2 and a flag word.
                ItemKind errorRoute = (ItemKind) obj;
                String errorMessage = (String) obj2;
                // A non-null message for which TextChecks.isBlank returns false goes to
                // dismissError.open, and the route is not checked. Otherwise the rc2 runs only for
                // ItemKind.License and only when it is non-null. Example: (License, "") skips the
                // first test and invokes the callback with loadingError; (License, null) with a
                // null callback does nothing.
                if (errorMessage != null && !TextChecks.isBlank(errorMessage)) {
                    dismissError.open(errorMessage);
                } else if (errorRoute == ItemKind.License && onNavigateToErrorScreen != null) {
                    onNavigateToErrorScreen.invoke(loadingError);
                }
                return unitResult;
            }
            case 17: {
                UiStateHolder progressInfo = (UiStateHolder) cachedFallbackImage;
                ConfigHolder uiState = (ConfigHolder) indicator;
                InstallContext listener = (InstallContext) observer;
                re2 composer = (re2) obj;
                // Uses 577 as the constant.
                int updatedFlags = CompositionKeyHelper.updateFlags(577);
                InstallScreen.show(progressInfo, uiState, listener, composer, updatedFlags);
                return unitResult;
            }
            case 18: {
                cd2 deprecationAction = (cd2) cachedFallbackImage;
                cd2 replacementAction = (cd2) indicator;
                cd2 messageSlot = (cd2) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // The first and third padding values are 12.0f when deprecationAction and
                    // replacementAction are non-null respectively, otherwise 0.0f; with only
                    // deprecationAction set, the four values are (12, 0, 0, 0). Only messageSlot
                    // is drawn inside this box.
                    Modifier2 layoutModifier = DimensionValues.padEdges(new PaddingSpec(1.0f, true), deprecationAction != null ? 12.0f : 0.0f, 0.0f, replacementAction != null ? 12.0f : 0.0f, 0.0f, 10);
                    IntrinsicMeasurePolicy2 defaultPadding = SpacerFactory.policy(Sentinel.boxAlign, false);
                    int defaultRetainedSlot = HeaderReader.keyHash(composer);
                    ModifierChain defaultCompositionLocalMap = composer.l();
                    Modifier2 defaultContentModifiers = FlowUtil.resolve(composer, layoutModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, defaultPadding);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, defaultCompositionLocalMap);
                    if (composer.S || !ComposeChecks.matches(composer.P(), defaultRetainedSlot)) {
                        SlotUpdates.updateKey(defaultRetainedSlot, composer, defaultRetainedSlot, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, defaultContentModifiers);
                    messageSlot.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 19: {
                Modifier2 content = (Modifier2) cachedFallbackImage;
                SpacingKey spacing = (SpacingKey) indicator;
                Content2 deprecationCardContent = (Content2) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // The captured modifier gets LayoutValues.gap as the second padAxes value,
                    // then withMode 2, then scrolling through the captured SpacingKey.
                    Modifier2 horizontalMargin = DimensionValues.padAxes(content, 0.0f, LayoutValues.gap, 1);
                    Modifier2 contentModifier = ModifierExtras.withMode(horizontalMargin, 2);
                    Modifier2 sizedContainer = DimensionValues.scrollable(contentModifier, spacing, true);
                    ColumnPolicy positionedContent = TextLayoutFactory.create(rowVerticalAlignmentTop, Sentinel.columnAlign, composer, 0);
                    int scalableContainerSize = HeaderReader.keyHash(composer);
                    ModifierChain compositeWithSurface = composer.l();
                    Modifier2 rowItems = FlowUtil.resolve(composer, sizedContainer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, positionedContent);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, compositeWithSurface);
                    if (composer.S || !ComposeChecks.matches(composer.P(), scalableContainerSize)) {
                        SlotUpdates.updateKey(scalableContainerSize, composer, scalableContainerSize, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, rowItems);
                    // Unlike the other Content2 calls, this one also receives
                    // ComposeScope.instance and passes 6 as the flag.
                    deprecationCardContent.invoke(ComposeScope.instance, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 20: {
                DrawModel drawModel = (DrawModel) cachedFallbackImage;
                EventListener2 paintRatio = (EventListener2) indicator;
                Content2 keySize = (Content2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(385);
                // Passed in field order with constant 385.
                ComposeChecks.render(drawModel, paintRatio, keySize, composer, updatedFlags);
                return unitResult;
            }
            case 21: {
                l11 onStartCallback = (l11) cachedFallbackImage;
                OffsetState onFinishCallback = (OffsetState) indicator;
                DrawModel onRetryCallback = (DrawModel) observer;
                // obj is a boxed Float: a non-Float throws ClassCastException and null throws
                // NullPointerException on unboxing.
                float start = ((Float) obj).floatValue();
                // The float, the OffsetState and the DrawModel form a new AnimationFrameJob, which
                // is passed to ga.c0 along with the l11 from captured0.
                ga.c0(onStartCallback, null, 0, new AnimationFrameJob(start, onFinishCallback, onRetryCallback, null), 3);
                return unitResult;
            }
            case 22: {
                SelectionHandler startRoute = (SelectionHandler) cachedFallbackImage;
                f86 currentRoute = (f86) indicator;
                a54 route = (a54) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // getValue on the captured f86 is cast to TabItem and becomes the selected
                    // value for RouteSelector.show.
                    TabItem value = (TabItem) currentRoute.getValue();
                    // The StatusMessage callback is rebuilt when h reports a change for startRoute
                    // or the slot holds the empty marker, while the ShowProgress callback below is
                    // built only on the empty marker.
                    boolean changed = composer.h(startRoute);
                    Object next = composer.P();
                    if (changed || next == atomicLock) {
                        next = new StatusMessage(0, startRoute);
                        composer.k0(next);
                    }
                    rc2 indicatorListener = (rc2) next;
                    Object pendingFinish = composer.P();
                    if (pendingFinish == atomicLock) {
                        pendingFinish = new ShowProgress(route, 4);
                        composer.k0(pendingFinish);
                    }
                    // 384 is passed as a literal flag rather than going through
                    // CompositionKeyHelper.
                    RouteSelector.show(value, indicatorListener, (rc2) pendingFinish, composer, 384);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 23: {
                TabItem activeButton = (TabItem) cachedFallbackImage;
                rc2 activeButtonLoadingListener = (rc2) indicator;
                rc2 activeButtonLoadingCompleteListener = (rc2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(385);
                // Calls the same RouteSelector.show as case 22, but with callbacks already
                // captured instead of built here.
                RouteSelector.show(activeButton, activeButtonLoadingListener, activeButtonLoadingCompleteListener, composer, updatedFlags);
                return unitResult;
            }
            case 24: {
                FloatValue newOffset = (FloatValue) cachedFallbackImage;
                StateOwner nestedScrollConnection = (StateOwner) indicator;
                ScrollHost nestedScrollDispatcherData = (ScrollHost) observer;
                float availableDelta = ((Float) obj).floatValue();
                // Only the part of availableDelta not yet in newOffset.offset is requested: with
                // offset 10 and delta 25, the value 15 goes through reverse and toOffset to form
                // the limit for scrollBy.
                long limit = nestedScrollConnection.toOffset(nestedScrollConnection.reverse(availableDelta - newOffset.offset));
                StateOwner nestedScrollDispatcher = nestedScrollDispatcherData.owner;
                // scrollBy runs on the StateOwner held by the ScrollHost, with that owner's own
                // scope and 1 as the last argument.
                long left = nestedScrollDispatcher.scrollBy(nestedScrollDispatcher.scope, limit, 1);
                float consumedDelta = nestedScrollConnection.reverse(nestedScrollConnection.toFloat(left));
                // The returned amount, converted back with toFloat and reverse, is added to
                // offset, so a later call with the same delta requests only what was not consumed.
                newOffset.offset += consumedDelta;
                return unitResult;
            }
            case 25: {
                cd2 onBatchLoadMoreCallback = (cd2) cachedFallbackImage;
                Content2 onBatchLoadCompleteCallback = (Content2) indicator;
                MotionSpec onRetry = (MotionSpec) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    // The scope from ModifierOps.scope, a StrokeWrapper over it and onRetry, and a
                    // MeasurePolicyAdapter over that wrapper are cached in that order through P()
                    // and k0; each needs the one before it.
                    Object coroutineScope = composer.P();
                    if (coroutineScope == atomicLock) {
                        coroutineScope = ModifierOps.scope(composer);
                        composer.k0(coroutineScope);
                    }
                    l11 createFrameCallback = (l11) coroutineScope;
                    Object timeProvider = composer.P();
                    if (timeProvider == atomicLock) {
                        timeProvider = new StrokeWrapper(createFrameCallback, onRetry);
                        composer.k0(timeProvider);
                    }
                    StrokeWrapper gesture = (StrokeWrapper) timeProvider;
                    Modifier2 containerModifier = ModifierExtras.fillSize(spacingDefault);
                    // The two captured pieces of content are merged with onBatchLoadMoreCallback
                    // first and invoked after the fill-size node is set up.
                    Content2 autoLoadEnabled = ContentMerger.combine(DimensionValues.listOf(new cd2[]{onBatchLoadMoreCallback, onBatchLoadCompleteCallback}));
                    Object onBatchLoadErrorCallback = composer.P();
                    if (onBatchLoadErrorCallback == atomicLock) {
                        onBatchLoadErrorCallback = new MeasurePolicyAdapter(gesture);
                        composer.k0(onBatchLoadErrorCallback);
                    }
                    IntrinsicMeasurePolicy2 autoLoadErrorHandler = (IntrinsicMeasurePolicy2) onBatchLoadErrorCallback;
                    int scrollModifier = HeaderReader.keyHash(composer);
                    ModifierChain modifierChain = composer.l();
                    Modifier2 maxItemsToLoad = FlowUtil.resolve(composer, containerModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, autoLoadErrorHandler);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, modifierChain);
                    if (composer.S || !ComposeChecks.matches(composer.P(), scrollModifier)) {
                        SlotUpdates.updateKey(scrollModifier, composer, scrollModifier, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, maxItemsToLoad);
                    autoLoadEnabled.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 26: {
                UiStateHolder actionProcessingState = (UiStateHolder) cachedFallbackImage;
                InstallContext actionType = (InstallContext) indicator;
                Modifier2 hookItems = (Modifier2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(65);
                // 65 is this case's constant.
                ComposeHelpers.show(actionProcessingState, actionType, hookItems, composer, updatedFlags);
                return unitResult;
            }
            case 27: {
                cd2 signatureHashContent = (cd2) cachedFallbackImage;
                StatusHolder uiState = (StatusHolder) indicator;
                Content2 titleContent = (Content2) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                AlignmentValue alignmentCenter = Sentinel.boxAlign;
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2)) {
                    ContentStyleKey.resolve(10, composer);
                    // Style 15 is later provided to the icon content and style 2 to the title
                    // content.
                    MinSize contentStyle = ContentStyleKey.resolve(15, composer);
                    MinSize style = ContentStyleKey.resolve(2, composer);
                    // The outer column pads the base modifier by ListItemDims.padding as the first
                    // padAxes value.
                    Modifier2 modifier = DimensionValues.padAxes(spacingDefault, ListItemDims.padding, 0.0f, 2);
                    ColumnPolicy layoutModifiers = TextLayoutFactory.create(rowVerticalAlignmentTop, Sentinel.columnAlign, composer, 0);
                    int scrollState = HeaderReader.keyHash(composer);
                    ModifierChain iconContent = composer.l();
                    Modifier2 textContent = FlowUtil.resolve(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, layoutModifiers);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, iconContent);
                    if (composer.S || !ComposeChecks.matches(composer.P(), scrollState)) {
                        SlotUpdates.updateKey(scrollState, composer, scrollState, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, textContent);
                    // With no icon content, b0 and p(false) run and no icon box is built.
                    // Otherwise b0 gets the next constant and an iconBox-sized box binds
                    // accentColor to contentColor and provides style 15 to the content.
                    if (signatureHashContent == null) {
                        composer.b0(112051624);
                        composer.p(false);
                    } else {
                        composer.b0(112051625);
                        Modifier2 layoutModifier2 = HeaderReader.sized(ListItemDims.iconBox, Float.NaN);
                        IntrinsicMeasurePolicy2 textState = SpacerFactory.policy(alignmentCenter, false);
                        int metadata = HeaderReader.keyHash(composer);
                        ModifierChain detailsContent = composer.l();
                        Modifier2 detailsLayout = FlowUtil.resolve(composer, layoutModifier2);
                        composer.e0();
                        if (composer.S) {
                            composer.k(SemanticsKeys.nodeFactory);
                        } else {
                            composer.n0();
                        }
                        SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, textState);
                        SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, detailsContent);
                        if (composer.S || !ComposeChecks.matches(composer.P(), metadata)) {
                            SlotUpdates.updateKey(metadata, composer, metadata, SemanticsKeys.keyHashSetter);
                        }
                        SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, detailsLayout);
                        LocalBinding[] signatureHashProvider = new LocalBinding[2];
                        signatureHashProvider[0] = SlotUpdates.bind(uiState.accentColor, ComposeContent.contentColor);
                        signatureHashProvider[1] = mk6.a.a(contentStyle);
                        StatusComposables.provide(signatureHashProvider, signatureHashContent, composer, 8);
                        composer.p(true);
                        composer.p(false);
                    }
                    // The title box depends on the icon: with one it is sized ListItemDims.textBox
                    // and gets ListItemDims.bottomPadding as the fourth padEdges value; without
                    // one it is padAxes(spacingDefault, 0.0f, 4.0f, 1).
                    Modifier2 cardModifiers2 = signatureHashContent != null ? DimensionValues.padEdges(HeaderReader.sized(ListItemDims.textBox, Float.NaN), 0.0f, 0.0f, 0.0f, ListItemDims.bottomPadding, 7) : DimensionValues.padAxes(spacingDefault, 0.0f, 4.0f, 1);
                    IntrinsicMeasurePolicy2 cardShape = SpacerFactory.policy(alignmentCenter, false);
                    int cardShapeObject = HeaderReader.keyHash(composer);
                    ModifierChain shadowElevation = composer.l();
                    Modifier2 tonalElevation = FlowUtil.resolve(composer, cardModifiers2);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, cardShape);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, shadowElevation);
                    if (composer.S || !ComposeChecks.matches(composer.P(), cardShapeObject)) {
                        SlotUpdates.updateKey(cardShapeObject, composer, cardShapeObject, SemanticsKeys.keyHashSetter);
                    }
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, tonalElevation);
                    LocalBinding[] cardPrefsKey = new LocalBinding[2];
                    // The title binds mainColor where the icon bound accentColor.
                    cardPrefsKey[0] = SlotUpdates.bind(uiState.mainColor, ComposeContent.contentColor);
                    cardPrefsKey[1] = mk6.a.a(style);
                    StatusComposables.provide(cardPrefsKey, titleContent, composer, 8);
                    composer.p(true);
                    // After the title box, b0 with a third constant is followed directly by
                    // p(false) and then the outer p(true), in that order.
                    composer.b0(112784836);
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
            case 28: {
                String titleResId = (String) cachedFallbackImage;
                cd2 contentDescriptionResId = (cd2) indicator;
                Content2 onSettingsLoggedOut = (Content2) observer;
                re2 composer = (re2) obj;
                int updatedFlags = CompositionKeyHelper.updateFlags(433);
                // 433 is this case's constant.
                ComposeScreens.show(titleResId, contentDescriptionResId, onSettingsLoggedOut, composer, updatedFlags);
                return unitResult;
            }
            default: {
                String title = (String) cachedFallbackImage;
                String subtitle = (String) indicator;
                f86 isLoading = (a54) observer;
                re2 composer = (re2) obj;
                int compositeFlags = (Integer) obj2;
                // Same flag check as the other layout cases, written as a ternary with
                // isNonZeroFlag.
                if (composer.S(compositeFlags & 1, (compositeFlags & 3) != 2 ? true : isNonZeroFlag)) {
                    // The default branch pads the base by 14.0f and 12.0f around a row with a
                    // 12.0f BorderSpec, holding a text column and then an icon.
                    Modifier2 accountIconModifiers = DimensionValues.padXY(spacingDefault, 14.0f, 12.0f);
                    FillRow accountText = RowPolicyFactory.create(new BorderSpec(12.0f, true, new Logger2(2)), Sentinel.rowAlign, composer, 54);
                    int accountInfo = Long.hashCode(composer.T);
                    ModifierChain signOutButton = composer.l();
                    Modifier2 spacing = FlowUtil.resolve(composer, accountIconModifiers);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, accountText);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, signOutButton);
                    SemanticsUtil.set(SemanticsKeys.keyHashSetter, composer, accountInfo);
                    SemanticsUtil.runHook(SemanticsKeys.reuseHook, composer);
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, spacing);
                    PaddingSpec accountTextModifier = new PaddingSpec(1.0f, true);
                    // The inner column uses a 2.0f BorderSpec and stacks three texts: a resource
                    // string, the captured title and the captured subtitle.
                    ColumnPolicy accountTextBox = TextLayoutFactory.create(new BorderSpec(2.0f, true, new Logger2(2)), Sentinel.columnAlign, composer, 6);
                    int refreshButtonModifier = Long.hashCode(composer.T);
                    ModifierChain headerText = composer.l();
                    Modifier2 headerModifier = FlowUtil.resolve(composer, accountTextModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(SemanticsKeys.nodeFactory);
                    } else {
                        composer.n0();
                    }
                    SemanticsUtil.set(SemanticsKeys.measurePolicySetter, composer, accountTextBox);
                    SemanticsUtil.set(SemanticsKeys.localMapSetter, composer, headerText);
                    NodeHelpers.setKeyAndReuse(refreshButtonModifier, composer, SemanticsKeys.keyHashSetter, composer, SemanticsKeys.reuseHook);
                    SemanticsUtil.set(SemanticsKeys.modifierSetter, composer, headerModifier);
                    // The first text is a resource string in bodyText with FontWeights.weight;
                    // title uses titleText in mutedColor and subtitle uses labelText in
                    // primaryColor, with 2 and 1 passed in the same argument position.
                    String signInModifier = ResourceStrings.getString(2131493572, composer);
                    ThemeKey aboutItemTextKey = ContentStyleKey.current;
                    MinSize context = ((ContentStyle) composer.j(aboutItemTextKey)).bodyText;
                    mk6.b(signInModifier, null, 0L, 0L, null, FontWeights.weight, null, 0L, null, 0L, 0, false, 0, 0, context, composer, 1572864, 0, 131006);
                    MinSize maxLines = ((ContentStyle) composer.j(aboutItemTextKey)).titleText;
                    ThemeKey fontFamily = ColorLocals.current;
                    mk6.b(title, null, ((ThemeColors) composer.j(fontFamily)).mutedColor, 0L, null, null, null, 0L, null, 0L, 0, false, 2, 0, maxLines, composer, 0, 24576, 114682);
                    MinSize minLines = ((ContentStyle) composer.j(aboutItemTextKey)).labelText;
                    mk6.b(subtitle, null, ((ThemeColors) composer.j(fontFamily)).primaryColor, 0L, null, null, FontStyles.regular, 0L, null, 0L, 0, false, 1, 0, minLines, composer, 0, 24576, 114554);
                    // This p(true) follows the three texts, so the icon below is emitted after the
                    // column; the last p(true) follows the icon.
                    composer.p(true);
                    // isLoading is read twice: true gives SemanticsUtil.icon() with string
                    // 2131493031, false gives OutlineIcons.icon() with 2131493038. A null value
                    // throws NullPointerException on unboxing.
                    IconView.show(((Boolean) isLoading.getValue()).booleanValue() ? SemanticsUtil.icon() : OutlineIcons.icon(),
                            ResourceStrings.getString(((Boolean) isLoading.getValue()).booleanValue() ? 2131493031 : 2131493038, composer), null,
                            ((ThemeColors) composer.j(fontFamily)).mutedColor, composer, 0, 4);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unitResult;
            }
        }
    }
}
