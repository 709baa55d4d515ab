/*
 * Draws the inside of a chip when called with a composer and change flags. It emits one layout
 * node whose measure policy is a remembered ChipState. Inside that node sit three children tagged
 * by layoutId: an animated leading icon slot, a row holding the label, and an animated trailing
 * icon slot. The four animation specs fetched at the start are shared by both icon slots, so icons
 * expand or shrink horizontally while fading. Padding and colors come from the fields captured at
 * construction.
 */
package unnamed;

public final class ChipContent implements Function2 {
    public final ContentPadding $contentPadding;
    public final Function2 $leadingIcon;
    public final float $labelStartPadding;
    public final long $trailingIconColor;
    public final Function2 $label;
    public final long $contentColor;

    public ChipContent(ContentPadding $contentPadding, Function2 $leadingIcon, float $labelStartPadding, long $contentColor, Function2 $label, long $trailingIconColor) {
        this.$contentPadding = $contentPadding;
        this.$leadingIcon = $leadingIcon;
        this.$labelStartPadding = $labelStartPadding;
        this.$contentColor = $contentColor;
        this.$label = $label;
        this.$trailingIconColor = $trailingIconColor;
    }

    @Override
    public final Object invoke(Object value$iv$iv$iv5, Object p1) {
        Composer $composer = (Composer) value$iv$iv$iv5;
        int $changed = (Integer) p1;
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd moves the
        // composer past this group.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            AnimationSpec fadeInSpec = MotionSchemes.specFor(6, $composer);
            AnimationSpec fadeOutSpec = MotionSchemes.specFor(5, $composer);
            AnimationSpec expandSpec = MotionSchemes.specFor(2, $composer);
            AnimationSpec shrinkSpec = MotionSchemes.specFor(4, $composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The minimum-size modifier (32) is applied first and contentPadding after it; the
            // result becomes the outer node's modifier.
            Modifier rowModifier = LayoutHelpers.padding(SizeModifiers.defaultMinSize(modifier, 32.0f, 1), this.$contentPadding);
            Object value$iv$iv$iv$iv$iv = $composer.rememberedValue();
            // ChipState is created only on the first pass, when nothing is remembered yet, so
            // later recompositions keep the same instance as the measure policy.
            if (value$iv$iv$iv$iv$iv == ConstantHolder.EMPTY) {
                value$iv$iv$iv$iv$iv = new ChipState();
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv);
            }
            ChipState chipState = (ChipState) value$iv$iv$iv$iv$iv;
            int i = ComposeKeys.currentKeyHash($composer);
            PersistentCompositionLocalMap persistentCompositionLocalMapL = $composer.currentCompositionLocalMap();
            Modifier composed$default = ModifierMaterializer.materialize($composer, rowModifier);
            ComposeUiNodes.INSTANCE.getClass();
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            // Node emission follows a fixed order: start the node, create it when inserting or
            // reuse the existing one, then set the measure policy, local map, key hash and
            // modifier. The matching end(true) comes at the end of the method.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, $composer, chipState);
            NodeSetter update = NodeUpdaters.SET_LOCAL_MAP;
            Updaters.set(update, $composer, persistentCompositionLocalMapL);
            NodeSetter compositeKeyHash = NodeUpdaters.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash; for example, a stored 7 with a current 7 skips the write.
            if ($composer.inserting || !MathUtils.areEqual($composer.rememberedValue(), Integer.valueOf(i))) {
                NodeKeyHashes.update(i, $composer, i, compositeKeyHash);
            }
            NodeSetter update2 = NodeUpdaters.SET_MODIFIER;
            Updaters.set(update2, $composer, composed$default);
            Modifier leadingIconModifier = ComposeKeys.layoutId(modifier, "leadingIcon");
            Function2 $this$ChipContent_u2droFrhiY_u24lambda_u241_u240_u241 = this.$leadingIcon;
            HorizontalAlignment start = Alignments.start;
            // The slot is visible only when a leading icon lambda is present. It enters from the
            // start edge and leaves toward it, and the icon is drawn with contentColor.
            ComposeWidgets.animatedVisibility($this$ChipContent_u2droFrhiY_u24lambda_u241_u240_u241 != null, leadingIconModifier, Transitions.expandHorizontally(expandSpec, start, 12).plus(Transitions.fadeIn(fadeInSpec, 2)), Transitions.shrinkHorizontally(shrinkSpec, start, 12).plus(Transitions.fadeOut(fadeOutSpec, 2)), null, ComposableLambdas.rememberComposableLambda(-1720471351, new LeadingIconLambda($this$ChipContent_u2droFrhiY_u24lambda_u241_u240_u241, this.$contentColor), $composer), $composer, 196656, 16);
            // labelStartPadding is passed as the padding of the label box.
            Modifier modifierB0 = LayoutHelpers.symmetricPadding(ComposeKeys.layoutId(modifier, "label"), this.$labelStartPadding, 0.0f, 2);
            RowMeasurePolicy composable = RowLayout.measurePolicy(Arrangement.start, Alignments.centerVertically, $composer, 54);
            int i2 = ComposeKeys.currentKeyHash($composer);
            PersistentCompositionLocalMap persistentCompositionLocalMapL2 = $composer.currentCompositionLocalMap();
            Modifier composed$default2 = ModifierMaterializer.materialize($composer, modifierB0);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updaters.set(setMeasurePolicy, $composer, composable);
            Updaters.set(update, $composer, persistentCompositionLocalMapL2);
            if ($composer.inserting || !MathUtils.areEqual($composer.rememberedValue(), Integer.valueOf(i2))) {
                NodeKeyHashes.update(i2, $composer, i2, compositeKeyHash);
            }
            Updaters.set(update2, $composer, composed$default2);
            Function2 function2 = this.$label;
            function2.invoke($composer, 0);
            // Closes the label row before the trailing slot, so that slot becomes a sibling of the
            // row rather than its child.
            $composer.end(true);
            HorizontalAlignment end = Alignments.end;
            // Passes false as the visible flag, so this slot stays hidden; its transitions are
            // anchored at the end edge.
            ComposeWidgets.animatedVisibility(false, ComposeKeys.layoutId(modifier, "trailingIcon"), Transitions.expandHorizontally(expandSpec, end, 12).plus(Transitions.fadeIn(fadeInSpec, 2)), Transitions.shrinkHorizontally(shrinkSpec, end, 12).plus(Transitions.fadeOut(fadeOutSpec, 2)), null, ComposableLambdas.rememberComposableLambda(-796122176, new TrailingIconLambda(this.$trailingIconColor), $composer), $composer, 196656, 16);
            // Closes the outer node opened at the first startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
