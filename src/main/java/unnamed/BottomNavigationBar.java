package unnamed;

import android.os.Build;

import static unnamed.BottomNavigation.navItems;

/**
 * The composables that lay out the bottom bar (BottomNavigation.navItems) and the page content,
 * moved out of BottomNavigation.java so that its icons build while these wait for the names they
 * use.
 */
public abstract class BottomNavigationBar {
    public static final void BottomNavBar(final ErrorSink errorSink, final ConfigHolder configHolder, final UpdateViewModel updateViewModel, Composer composer, final int i) {
        composer.startRestartGroup(-199469857);
        // Bit pairs per parameter record whether each argument changed (4/2, 32/16, 256/128),
        // merged with the caller's flags in i.
        int dirty = i | (composer.changedInstance(errorSink) ? 4 : 2) | (composer.changedInstance(configHolder) ? 32 : 16) | (composer.changedInstance(updateViewModel) ? 256 : 128);
        // The body runs unless every parameter is unchanged and the composer allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object pageAction = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (pageAction == empty) {
                pageAction = new SerializerProvider4(18);
                composer.updateRememberedValue(pageAction);
            }
            NavigationState navControl = NavigationStates.remember((Action) pageAction, composer, 390, 2);
            StoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
            // Without a ViewModelStoreOwner the SessionContext cannot be resolved, so nothing more
            // is composed; the method returns before the restart group is ended.
            if (viewModelStoreOwner == null) {
                Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            StoreKey key = CompositionKeyHelper.keyFor(viewModelStoreOwner);
            SessionContext sessionContext = (SessionContext) PackageScopeBase.resolveViewModel(Reflection.factory.getOrCreateKotlinClass(SessionContext.class), viewModelStoreOwner, null, key, composer);
            FlagReader updateState = PackageScopeBase.collectFlags(updateViewModel.stateFlow, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = StateFlowFactory.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope coroutineScope = (CompositionScope) scopeValue;
            ButtonStyle buttonStyle = (ButtonStyle) PackageScopeBase.collectAsState(new ModuleLambda(SettingsStore.settingsFlow, 4), ButtonStyle.Standard, composer, 48, 2).getValue();
            // Below API 33 the liquid glass style falls back to the floating one
            if (Build.VERSION.SDK_INT < 33) {
                if (buttonStyle == ButtonStyle.LiquidGlass) {
                    buttonStyle = ButtonStyle.Floating;
                }
            }
            boolean isFloating = buttonStyle != ButtonStyle.Standard;
            float bottomPadding;
            // The switch relies on the enum order: ordinal 0 gets no bottom padding, while
            // ordinals 1 and 2 leave 80 for the floating bar drawn over content.
            switch (buttonStyle.ordinal()) {
                case 0:
                    bottomPadding = 0.0f;
                    break;
                case 1:
                case 2:
                    bottomPadding = 80.0f;
                    break;
                default:
                    SerialErrors.throwUnknownOrdinal();
                    return;
            }
            boolean primaryChanged = composer.changed(errorSink);
            Object primaryValue = composer.rememberedValue();
            // Both action states are rebuilt whenever errorSink changes, so their callbacks never
            // hold a stale sink. They differ only in the index passed to SettingsNavigationAction.
            if (primaryChanged || primaryValue == empty) {
                primaryValue = CompositionKeyHelper.mutableStateOf(new BottomBarAction(ThemeHolder.defaultIcon(), R.string.action_settings, 0.0f, new SettingsNavigationAction(errorSink, 0), 12));
                composer.updateRememberedValue(primaryValue);
            }
            MutableState primaryState = (MutableState) primaryValue;
            boolean secondaryChanged = composer.changed(errorSink);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = CompositionKeyHelper.mutableStateOf(new BottomBarAction(ThemeHolder.defaultIcon(), R.string.action_settings, 0.0f, new SettingsNavigationAction(errorSink, 1), 12));
                composer.updateRememberedValue(secondaryValue);
            }
            MutableState secondaryState = (MutableState) secondaryValue;
            // These callbacks are remembered once without keys; they stay valid because they read
            // through the state objects.
            Object primaryCallback = composer.rememberedValue();
            if (primaryCallback == empty) {
                primaryCallback = new StateFunction(primaryState, 22);
                composer.updateRememberedValue(primaryCallback);
            }
            final Function1 primary = (Function1) primaryCallback;
            Object secondaryCallback = composer.rememberedValue();
            if (secondaryCallback == empty) {
                secondaryCallback = new StateFunction(secondaryState, 23);
                composer.updateRememberedValue(secondaryCallback);
            }
            final Function1 secondary = (Function1) secondaryCallback;
            int currentIndex = navControl.currentIndex();
            // Tab 1 shows the secondary action and tab 0 the primary one. Any other tab uses the
            // fallback index to choose between them.
            BottomBarAction currentAction = (currentIndex != 0 && currentIndex != 1 ? navControl.fallbackIndex() : navControl.currentIndex()) == 1 ? (BottomBarAction) secondaryState.getValue() : (BottomBarAction) primaryState.getValue();
            int selectedIndex;
            boolean showAction;
            // The action button appears only in the floating styles and only on tabs 0 and 1.
            if (isFloating && (selectedIndex = navControl.currentIndex()) >= 0 && selectedIndex < 2) {
                showAction = true;
            } else {
                showAction = false;
            }
            final long accent = ((Style) composer.consume(Resolver.LocalStyle)).accentColor;
            boolean accentChanged = composer.changed(accent);
            Object accentValue = composer.rememberedValue();
            // Rebuilt when the accent color changes, which also rebuilds the target binding below.
            if (accentChanged || accentValue == empty) {
                accentValue = new AccentLambda(6, accent);
                composer.updateRememberedValue(accentValue);
            }
            final Function1 accentTheme = (Function1) accentValue;
            int backdropFlag = BackdropDefaults.flag;
            final Registry token = (Registry) composer.consume(Locals.LocalRegistry);
            Object observerValue = composer.rememberedValue();
            // The observer is created once per composition slot from the registry read at that
            // time; its layer feeds the glass target.
            if (observerValue == empty) {
                observerValue = new ObserverDisposable(token);
                composer.updateRememberedValue(observerValue);
            }
            BackdropLayer layer = ((ObserverDisposable) observerValue).layer;
            boolean targetChanged = composer.changed(layer) | composer.changed(accentTheme);
            Object targetValue = composer.rememberedValue();
            if (targetChanged || targetValue == empty) {
                targetValue = new TargetBinding(layer, accentTheme);
                composer.updateRememberedValue(targetValue);
            }
            final TargetBinding target = (TargetBinding) targetValue;
            // The tab-change handler captures the coroutine scope and navigation state, so it is
            // recreated if either changes.
            boolean switchChanged = composer.changedInstance(coroutineScope) | composer.changed(navControl);
            Object switchValue = composer.rememberedValue();
            if (switchChanged || switchValue == empty) {
                switchValue = new SwitchLambda(coroutineScope, 14, navControl);
                composer.updateRememberedValue(switchValue);
            }
            final Function1 handleIndexChange = (Function1) switchValue;
            // Standard style uses a scaffold with the bar in its own slot. Floating styles stack
            // the content and an overlaid bar in a full-size box.
            if (buttonStyle == ButtonStyle.Standard) {
                composer.startReplaceableGroup(1830604084);
                ScaffoldHost.show(null, null, ComposeUtils2.rememberComposableLambda(-98210497, new ComposeContentLambda3(navControl, buttonStyle, handleIndexChange, updateState, 10), composer), null, null, 0, 0L, 0L, new ContentInsets(0), ComposeUtils2.rememberComposableLambda(-970490359, new NavBarLambda(bottomPadding, updateViewModel, configHolder, navControl, primary, secondary, errorSink, sessionContext, isFloating), composer), composer, 805306752, 251);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1831776597);
                Modifier2 fillModifier = SizeModifiers.fill;
                IntrinsicMeasurePolicy2 measurePolicy = BoxMeasurePolicies.boxMeasure(Dimens.alignment, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                LocalScopeMap localScope = composer.localScope();
                Modifier2 materialized = FlowUtil.materialize(composer, fillModifier);
                SemanticsBuilder contentBuilder = SemanticsKeys.nodeFactory;
                composer.beginNode();
                // A new layout node is created on first insertion; on recomposition the existing
                // node is reused and its properties are reassigned.
                if (composer.inserting) {
                    composer.createNode(contentBuilder);
                } else {
                    composer.useNode();
                }
                SemanticsUtil.setValue(SemanticsKeys.measurePolicyKey, composer, measurePolicy);
                SemanticsUtil.setValue(SemanticsKeys.localsKey, composer, localScope);
                Integer hash = hashCode;
                SemanticsUtil.setValue(SemanticsKeys.hashKey, composer, hash);
                SemanticsUtil.setEmpty(SemanticsKeys.updateKey, composer);
                SemanticsUtil.setValue(SemanticsKeys.modifierKey, composer, materialized);
                Padding2 noPadding = Padding2.empty;
                // Only LiquidGlass draws content into the backdrop target; Floating adds nothing
                // to the modifier.
                final Modifier2 floatingModifier = fillModifier.then(buttonStyle == ButtonStyle.LiquidGlass ? ComposeUtils2.toComposable(target) : noPadding);
                int shifted = dirty << 3;
                // The caller's change bits are shifted into the positions of the child's
                // parameters, and the constants mark the remaining arguments as static or known.
                BottomNavContent(navControl, errorSink, configHolder, sessionContext, bottomPadding, isFloating, primary, secondary, updateViewModel, floatingModifier, composer, shifted & 0x380 | (shifted & 0x70 | 0xd80200) | 0x8001000 | 0xe000000 & dirty << 18);
                int selectedTab = navControl.currentIndex();
                Modifier2 alignedModifier = AlignmentModifiers.INSTANCE.align(noPadding, Dimens.centerAlignment);
                boolean updateAvailable = ((AboutUpdateState) updateState.getValue()).updateAvailable;
                AnimationVectorKt.animateContent(navItems, selectedTab, buttonStyle, handleIndexChange, alignedModifier, target, currentAction, showAction, updateAvailable, composer, 0, 0);
                // Two groups are closed: the box node opened above and the replaceable group for
                // this branch.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            // Registers how to recompose this scope with the same arguments.
            end.updateBlock = new ComposeLambda(errorSink, configHolder, updateViewModel, i, 17);
        }
    }

    public static final void BottomNavContent(final NavigationState navControl, final ErrorSink errorSink, final ConfigHolder configHolder, final SessionContext viewModel, final float bottomPadding, final boolean hasHighlight, Function1 primary, final Function1 secondary, final UpdateViewModel aboutViewModel, final Modifier2 modifier, Composer composer, final int i) {
        composer.startRestartGroup(-1075938053);
        int dirty;
        // Each parameter is checked only when the caller has not already supplied its change state
        // in the matching bits of i. Bits 512, 4096 and 134217728 select an instance comparison
        // over equality.
        if ((i & 6) == 0) {
            dirty = (composer.changed(navControl) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(errorSink) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((i & 512) == 0 ? composer.changed(configHolder) : composer.changedInstance(configHolder)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= ((i & 4096) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(bottomPadding) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changed(hasHighlight) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= composer.changedInstance(primary) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= composer.changedInstance(secondary) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= ((i & 134217728) == 0 ? composer.changed(aboutViewModel) : composer.changedInstance(aboutViewModel)) ? 67108864 : 33554432;
        }
        int finalDirty = (i & 805306368) == 0 ? dirty | (composer.changed(modifier) ? 536870912 : 268435456) : dirty;
        // 306783379 covers the low change bit of every parameter. The body is skipped only when
        // all of them report unchanged.
        if (composer.shouldExecute(finalDirty & 1, (finalDirty & 306783379) != 306783378)) {
            PageHostKt.PredictiveBackHost(finalDirty & 14 | 100663296 | finalDirty >> 24 & 112, 16124, null, null,
                    ComposeUtils2.rememberComposableLambda(-2084802756, new NavContentLambda(bottomPadding, aboutViewModel, configHolder, navControl, primary, secondary, errorSink, viewModel, hasHighlight), composer),
                    composer, null, null, modifier, null, null, navControl, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ContentUpdateLambda(navControl, errorSink, configHolder, viewModel, bottomPadding, hasHighlight, primary, secondary, aboutViewModel, modifier, i);
        }
    }
}
