/*
 * Holds a dialog's configuration and composes it as a popup from show. show follows the composer
 * protocol. It opens a restart group, computes dirty flags for the changed parameters and fills in
 * defaults. It keeps several values in remembered slots across passes. While the dialog is visible
 * or its transition state is still true, it places a popup whose body is a DialogContentBody
 * lambda. It ends by storing a DialogContentRestart in the restart scope, so the same call can be
 * repeated with the resolved arguments.
 */
package unnamed;

import java.util.WeakHashMap;

public final class DialogContent {
    public final Palette palette;
    public final boolean expanded;
    public final ContentSlot visibility;
    public final String label;
    public final String description;
    public final String actionText;
    public final Callback shape;
    public final ContentSlot stateHolder;
    public final IconProvider icon;
    public final IntWrapper onDismiss;
    public final IntWrapper onConfirm;

    public DialogContent(Palette palette, boolean expanded, ContentSlot visibility, String label, String description, String actionText, Callback shape, ContentSlot stateHolder, IconProvider icon, IntWrapper onDismiss, IntWrapper onConfirm) {
        this.palette = palette;
        this.expanded = expanded;
        this.visibility = visibility;
        this.label = label;
        this.description = description;
        this.actionText = actionText;
        this.shape = shape;
        this.stateHolder = stateHolder;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * changed and changed1 carry the caller's change flags, and the dirty bits derived from them
     * decide whether the body can be skipped. The key passed to startRestartGroup must stay stable
     * so the composer can match this group across passes.
     */
    public final void show(boolean visible, Action request, Modifier2 modifier, Spacing itemSpacingVertical, boolean paddingAll, Factory properties, long enterTransition, float matrix, ContentBlock future, ComposeContext composer, int changed, int changed1) {
        composer.startRestartGroup(-126848451);
        boolean visibleChanged = composer.changedBoolean(visible);
        int unchangedFlag = 2;
        // 4 marks visible as changed and 2 as unchanged; the constant ORs in fixed bits for the
        // other parameters.
        int dirty = changed | (visibleChanged ? 4 : 2) | 0x36c96580;
        int dirty1Base;
        // The composer is asked whether future changed only when the caller left future's bits
        // clear.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changedInstance(future) ? 4 : unchangedFlag);
        } else {
            dirty1Base = changed1;
        }
        // The same rule applies to this at bits 0x30: 32 means changed and 16 means unchanged.
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (composer.changedObject(this) ? 32 : 16) : dirty1Base;
        Factory resolvedProperties;
        Modifier2 resolvedModifier;
        Spacing resolvedSpacing;
        boolean resolvedPadding;
        // When the masked dirty bits match the fixed patterns, the else branch skips the body and
        // reuses the arguments as passed.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            Modifier2 defaultModifier;
            // If the caller's bit 0 is set and defaults are still valid, the passed modifier,
            // spacing and properties are kept. Otherwise the modifier, spacing, properties,
            // enterTransition, paddingAll and matrix are all replaced by defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultModifier = modifier;
                resolvedSpacing = itemSpacingVertical;
                resolvedProperties = properties;
            } else {
                resolvedSpacing = Background.defaultSpacing(composer);
                DefaultsValue unusedDefault = DefaultsHolder.value;
                resolvedProperties = FactoryDefaults.of(5, composer);
                enterTransition = Resolver.resolve(37, composer);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                paddingAll = true;
                matrix = 3.0F;
                defaultModifier = emptyModifier;
            }
            composer.endDefaults();
            // Created once, while the slot still holds EMPTY, and returned unchanged on later
            // passes; the SlotAction and the placement below share it.
            Object remembered = composer.rememberedValue();
            Sentinel empty = CompositeHelper.EMPTY;
            if (remembered == empty) {
                Comparators policy = Comparators.DEFAULT;
                SlotState slotState = new SlotState(NoValue.INSTANCE, policy);
                composer.updateRememberedValue(slotState);
                remembered = slotState;
            }
            ContentSlot slot = (ContentSlot) remembered;
            ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.density);
            WeakHashMap unusedCache = ViewStateHolder.cache;
            int sizeValue = ThemeLookup.current(composer).sizes.primary().value;
            // Each branch has its own replace-group key, which keeps their slots apart when
            // visible flips.
            if (visible) {
                composer.startReplaceGroup(629975788);
                Object rememberedAction = composer.rememberedValue();
                if (rememberedAction == empty) {
                    rememberedAction = new SlotAction(slot, 6);
                    composer.updateRememberedValue(rememberedAction);
                }
                // The SlotAction is remembered, so the same instance is registered on every
                // visible pass.
                ComposeUtils2.registerAction((Action) rememberedAction, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(630061317);
                composer.endGroup(false);
            }
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // Starts false. secondaryState is then overwritten with the current visible value
                // on each pass, and valueState and secondaryState together decide below whether
                // anything is composed.
                rememberedState = new ValueHolderNode(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            ValueHolderNode transitionState = (ValueHolderNode) rememberedState;
            Boolean visibleValue = visible;
            transitionState.secondaryState.setValue(visibleValue);
            // Nothing is composed while neither the current nor the target state is visible
            if (!(Boolean) transitionState.valueState.getValue() && !(Boolean) transitionState.secondaryState.getValue()) {
                composer.startReplaceGroup(631791365);
                composer.endGroup(false);
                resolvedModifier = defaultModifier;
                resolvedPadding = paddingAll;
            } else {
                composer.startReplaceGroup(630380617);
                Object rememberedOffset = composer.rememberedValue();
                if (rememberedOffset == empty) {
                    // The offset slot starts at PackedValue.DEFAULT and is passed both to the
                    // placement's SlotCallback and to the body.
                    long initialValue = PackedValue.DEFAULT;
                    rememberedOffset = SlotStates.mutable(new PackedValue(initialValue));
                    composer.updateRememberedValue(rememberedOffset);
                }
                ContentSlot offsetSlot = (ContentSlot) rememberedOffset;
                // The non-short-circuit | makes both change checks run on every pass. The
                // placement is rebuilt when the density or the theme size changes; otherwise the
                // remembered one is reused.
                boolean placementChanged = composer.changedObject(density) | composer.changedInt(sizeValue);
                Object rememberedPlacement = composer.rememberedValue();
                if (placementChanged || rememberedPlacement == empty) {
                    rememberedPlacement = new PopupPlacement(density, sizeValue, slot, new SlotCallback(offsetSlot, 9));
                    composer.updateRememberedValue(rememberedPlacement);
                }
                PopupPlacement placement = (PopupPlacement) rememberedPlacement;
                ((HeldState) stateHolder.getValue()).getClass();
                ((Boolean) this.visibility.getValue()).getClass();
                // The two flag values differ only in bit 32, and the observed flag state picks
                // between them.
                int popupFlags = !((Boolean) FlagStates.observe(0, 7, composer).getValue()).booleanValue() ? 393248 : 393216;
                // resolvedModifier and resolvedPadding are assigned inside the argument list, so
                // the restart block below sees the same values the body received.
                PopupHost.show(placement, request, new PopupOptions(popupFlags, true),
                        ComposeUtils2.rememberComposableLambda(2063119149, new DialogContentBody(this, resolvedModifier = defaultModifier, resolvedPadding = paddingAll, transitionState, offsetSlot, resolvedSpacing, resolvedProperties, enterTransition, matrix, future), composer), composer, 3120, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSpacing = itemSpacingVertical;
            resolvedPadding = paddingAll;
            resolvedProperties = properties;
        }
        // When a scope is returned, it keeps the resolved arguments and the original change flags
        // for the next call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContentRestart(this, visible, request, resolvedModifier, resolvedSpacing, resolvedPadding, resolvedProperties, enterTransition, matrix, future, changed, changed1);
        }
    }
}
