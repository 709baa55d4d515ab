package unnamed;

import android.os.Build;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom navigation bar: four fixed destinations and the composables that lay out the bar and page
 * content.
 */
public abstract class BottomNavigation {
    public static final List navItems;
    // Each icon is built once from its path data, as Material's icons are.
    private static ImageVector cachedHomeIcon;
    private static ImageVector cachedExtensionIcon;
    private static ImageVector cachedExploreIcon;
    private static ImageVector cachedSettingsIcon;

    static {
        ImageVector imageSource = cachedHomeIcon;
        if (imageSource == null) {
            float f = 24;
            ImageVector.Builder imageVectorBuilder = VectorPaths.iconBuilder("Filled.Home", f, f, f, f, false);
            long j = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush = VectorPaths.solidColor(j);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(10.0f, 20.0f);
            pathBuilder.verticalLineToRelative(-6.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(6.0f);
            pathBuilder.horizontalLineToRelative(5.0f);
            pathBuilder.verticalLineToRelative(-8.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.lineTo(12.0f, 3.0f);
            pathBuilder.lineTo(2.0f, 12.0f);
            pathBuilder.horizontalLineToRelative(3.0f);
            pathBuilder.verticalLineToRelative(8.0f);
            pathBuilder.close();
            VectorPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColorBrush, 1.0f, 2, 1.0f);
            imageSource = imageVectorBuilder.build();
            cachedHomeIcon = imageSource;
        }
        BottomNavItem bottomNavItem = new BottomNavItem(R.string.home, imageSource, "home");
        ImageVector imageSource2 = cachedExtensionIcon;
        if (imageSource2 == null) {
            float f2 = 24;
            ImageVector.Builder imageVectorBuilder2 = VectorPaths.iconBuilder("Filled.Extension", f2, f2, f2, f2, false);
            long j2 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush2 = VectorPaths.solidColor(j2);
            PathBuilder pathBuilder2 = new PathBuilder();
            pathBuilder2.moveTo(20.5f, 11.0f);
            pathBuilder2.horizontalLineTo(19.0f);
            pathBuilder2.verticalLineTo(7.0f);
            pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder2.horizontalLineToRelative(-4.0f);
            pathBuilder2.verticalLineTo(3.5f);
            pathBuilder2.curveTo(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f);
            pathBuilder2.quadTo(8.0f, 2.12f, 8.0f, 3.5f);
            pathBuilder2.verticalLineTo(5.0f);
            pathBuilder2.horizontalLineTo(4.0f);
            pathBuilder2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder2.verticalLineToRelative(3.8f);
            pathBuilder2.horizontalLineTo(3.5f);
            pathBuilder2.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
            pathBuilder2.quadToRelative(-1.21f, 2.7f, -2.7f, 2.7f);
            pathBuilder2.horizontalLineTo(2.0f);
            pathBuilder2.verticalLineTo(20.0f);
            pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder2.horizontalLineToRelative(3.8f);
            pathBuilder2.verticalLineToRelative(-1.5f);
            pathBuilder2.curveToRelative(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f);
            pathBuilder2.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
            pathBuilder2.verticalLineTo(22.0f);
            pathBuilder2.horizontalLineTo(17.0f);
            pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder2.verticalLineToRelative(-4.0f);
            pathBuilder2.horizontalLineToRelative(1.5f);
            pathBuilder2.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
            pathBuilder2.quadTo(21.88f, 11.0f, 20.5f, 11.0f);
            pathBuilder2.close();
            VectorPaths.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColorBrush2, 1.0f, 2, 1.0f);
            imageSource2 = imageVectorBuilder2.build();
            cachedExtensionIcon = imageSource2;
        }
        BottomNavItem bottomNavItem2 = new BottomNavItem(R.string.extension, imageSource2, "extension");
        ImageVector imageSource3 = cachedExploreIcon;
        if (imageSource3 == null) {
            float f3 = 24;
            ImageVector.Builder imageVectorBuilder3 = VectorPaths.iconBuilder("Filled.Explore", f3, f3, f3, f3, false);
            long j3 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush3 = VectorPaths.solidColor(j3);
            PathBuilder pathBuilder3 = new PathBuilder().moveTo(12.0f, 10.9f);
            pathBuilder3.curveToRelative(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f);
            pathBuilder3.quadToRelative(0.49f, 1.1f, 1.1f, 1.1f);
            pathBuilder3.curveToRelative(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f);
            pathBuilder3.quadToRelative(-0.49f, -1.1f, -1.1f, -1.1f);
            pathBuilder3.close();
            pathBuilder3.moveTo(12.0f, 2.0f);
            pathBuilder3.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder3.quadToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder3.quadToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder3.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilder3.close();
            pathBuilder3.moveTo(14.19f, 14.19f);
            pathBuilder3.lineTo(6.0f, 18.0f);
            pathBuilder3.lineToRelative(3.81f, -8.19f);
            pathBuilder3.lineTo(18.0f, 6.0f);
            pathBuilder3.lineToRelative(-3.81f, 8.19f);
            pathBuilder3.close();
            VectorPaths.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidColorBrush3, 1.0f, 2, 1.0f);
            imageSource3 = imageVectorBuilder3.build();
            cachedExploreIcon = imageSource3;
        }
        BottomNavItem bottomNavItem3 = new BottomNavItem(R.string.traffic, imageSource3, "record");
        ImageVector imageSource4 = cachedSettingsIcon;
        if (imageSource4 == null) {
            float f4 = 24;
            ImageVector.Builder imageVectorBuilder4 = VectorPaths.iconBuilder("Filled.Settings", f4, f4, f4, f4, false);
            long j4 = ColorKt.Color(0xFF000000L);
            Brush solidColorBrush4 = VectorPaths.solidColor(j4);
            PathBuilder pathBuilder4 = new PathBuilder().moveTo(19.14f, 12.94f);
            pathBuilder4.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
            pathBuilder4.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
            pathBuilder4.lineToRelative(2.03f, -1.58f);
            pathBuilder4.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
            pathBuilder4.lineToRelative(-1.92f, -3.32f);
            pathBuilder4.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
            pathBuilder4.lineToRelative(-2.39f, 0.96f);
            pathBuilder4.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
            pathBuilder4.lineTo(14.4f, 2.81f);
            pathBuilder4.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
            pathBuilder4.horizontalLineToRelative(-3.84f);
            pathBuilder4.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
            pathBuilder4.lineTo(9.25f, 5.35f);
            pathBuilder4.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
            pathBuilder4.lineTo(5.24f, 5.33f);
            pathBuilder4.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
            pathBuilder4.lineTo(2.74f, 8.87f);
            pathBuilder4.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
            pathBuilder4.lineToRelative(2.03f, 1.58f);
            pathBuilder4.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
            pathBuilder4.quadToRelative(0.02f, 0.64f, 0.07f, 0.94f);
            pathBuilder4.lineToRelative(-2.03f, 1.58f);
            pathBuilder4.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
            pathBuilder4.lineToRelative(1.92f, 3.32f);
            pathBuilder4.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
            pathBuilder4.lineToRelative(2.39f, -0.96f);
            pathBuilder4.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
            pathBuilder4.lineToRelative(0.36f, 2.54f);
            pathBuilder4.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
            pathBuilder4.horizontalLineToRelative(3.84f);
            pathBuilder4.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
            pathBuilder4.lineToRelative(0.36f, -2.54f);
            pathBuilder4.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
            pathBuilder4.lineToRelative(2.39f, 0.96f);
            pathBuilder4.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
            pathBuilder4.lineToRelative(1.92f, -3.32f);
            pathBuilder4.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
            pathBuilder4.lineTo(19.14f, 12.94f);
            pathBuilder4.close();
            pathBuilder4.moveTo(12.0f, 15.6f);
            pathBuilder4.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
            pathBuilder4.quadToRelative(1.62f, -3.6f, 3.6f, -3.6f);
            pathBuilder4.quadToRelative(3.6f, 1.62f, 3.6f, 3.6f);
            pathBuilder4.quadTo(13.98f, 15.6f, 12.0f, 15.6f);
            pathBuilder4.close();
            VectorPaths.addPath(imageVectorBuilder4, pathBuilder4.getNodes(), solidColorBrush4, 1.0f, 2, 1.0f);
            imageSource4 = imageVectorBuilder4.build();
            cachedSettingsIcon = imageSource4;
        }
        // Order sets the tab index: home 0, extension 1, record 2, settings 3. Index logic below
        // treats 0 and 1 specially.
        navItems = Arrays.asList(new BottomNavItem[]{bottomNavItem, bottomNavItem2, bottomNavItem3, new BottomNavItem(R.string.settings, imageSource4, "settings")});
    }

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
